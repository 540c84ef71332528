package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.a.c_2;

/**
 * Assigns the view fields of OrderDetileActivity from its layout by id and type, and clears them
 * in unbind. Each id must exist in activity_order_detile with the cast type.
 */
public class OrderDetileActivity_ViewBinding implements Unbinder {
    private OrderDetileActivity target;

    /**
     * Looks views up under the window's decor view, so the content layout must already be set when
     * this runs.
     */
    public OrderDetileActivity_ViewBinding(OrderDetileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetileActivity_ViewBinding(OrderDetileActivity target, View source) {
        this.target = target;
        // The quoted field names are plain strings. Renaming a field means changing its string,
        // its assignment here and its line in unbind.
        target.left_arrcow = (ImageView) c_2.b(source, R.id.left_arrcow, "field 'left_arrcow'", ImageView.class);
        target.status_id = (TextView) c_2.b(source, R.id.status_id, "field 'status_id'", TextView.class);
        target.kuai_di_tv = (TextView) c_2.b(source, R.id.kuai_di_tv, "field 'kuai_di_tv'", TextView.class);
        target.nameId = (TextView) c_2.b(source, R.id.name_id, "field 'nameId'", TextView.class);
        target.phoneId = (TextView) c_2.b(source, R.id.phone_id, "field 'phoneId'", TextView.class);
        target.addressTvId = (TextView) c_2.b(source, R.id.address_tv_id, "field 'addressTvId'", TextView.class);
        target.ziYing = (RelativeLayout) c_2.b(source, R.id.zi_ying, "field 'ziYing'", RelativeLayout.class);
        target.imgGoods = (ImageView) c_2.b(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.contentId = (TextView) c_2.b(source, R.id.content_id, "field 'contentId'", TextView.class);
        target.jutiContentId = (TextView) c_2.b(source, R.id.juti_content_id, "field 'jutiContentId'", TextView.class);
        target.typeOneId = (TextView) c_2.b(source, R.id.type_one_id, "field 'typeOneId'", TextView.class);
        target.allMoneyId = (TextView) c_2.b(source, R.id.all_money_id, "field 'allMoneyId'", TextView.class);
        target.shangPinNumId = (TextView) c_2.b(source, R.id.shang_pin_num_id, "field 'shangPinNumId'", TextView.class);
        target.messageId = (TextView) c_2.b(source, R.id.message_id, "field 'messageId'", TextView.class);
        target.allMoney = (TextView) c_2.b(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.yunfeiId = (TextView) c_2.b(source, R.id.yunfei_id, "field 'yunfeiId'", TextView.class);
        target.orderCode = (TextView) c_2.b(source, R.id.order_code, "field 'orderCode'", TextView.class);
        target.creatTime = (TextView) c_2.b(source, R.id.creat_time, "field 'creatTime'", TextView.class);
        target.couponMoney = (TextView) c_2.b(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
        target.good_layout = (LinearLayout) c_2.b(source, R.id.good_layout, "field 'good_layout'", LinearLayout.class);
        target.wuLiuLayout = (LinearLayout) c_2.b(source, R.id.wu_liu_layout, "field 'wuLiuLayout'", LinearLayout.class);
        target.avateId = (ImageView) c_2.b(source, R.id.avate_id, "field 'avateId'", ImageView.class);
        target.shangPu = (TextView) c_2.b(source, R.id.shang_pu, "field 'shangPu'", TextView.class);
        target.typeTwoId = (TextView) c_2.b(source, R.id.type_two_id, "field 'typeTwoId'", TextView.class);
        target.tuiJin = (TextView) c_2.b(source, R.id.tui_jin, "field 'tuiJin'", TextView.class);
        target.tuiKuanJindu = (RelativeLayout) c_2.b(source, R.id.tui_kuan_jindu, "field 'tuiKuanJindu'", RelativeLayout.class);
        target.tuiCode = (TextView) c_2.b(source, R.id.tui_code, "field 'tuiCode'", TextView.class);
        target.tuiKuanCode = (RelativeLayout) c_2.b(source, R.id.tui_kuan_code, "field 'tuiKuanCode'", RelativeLayout.class);
    }

    /**
     * Only one call is allowed; a second one throws IllegalStateException. Once this has run,
     * every view field is null, so a later getOrderIndo or setEventListener call would throw
     * NullPointerException.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        OrderDetileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;
        target.left_arrcow = null;
        target.status_id = null;
        target.kuai_di_tv = null;
        target.nameId = null;
        target.phoneId = null;
        target.addressTvId = null;
        target.ziYing = null;
        target.imgGoods = null;
        target.contentId = null;
        target.jutiContentId = null;
        target.typeOneId = null;
        target.allMoneyId = null;
        target.shangPinNumId = null;
        target.messageId = null;
        target.allMoney = null;
        target.yunfeiId = null;
        target.orderCode = null;
        target.creatTime = null;
        target.couponMoney = null;
        target.good_layout = null;
        target.wuLiuLayout = null;
        target.avateId = null;
        target.shangPu = null;
        target.typeTwoId = null;
        target.tuiJin = null;
        target.tuiKuanJindu = null;
        target.tuiCode = null;
        target.tuiKuanCode = null;
    }
}
