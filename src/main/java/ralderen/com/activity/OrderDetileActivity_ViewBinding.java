/*
 * Assigns each of OrderDetileActivity's package-private view fields by resource id and clears them
 * again. The one-argument constructor searches the activity's window decor view, so the content
 * view must already be set. The two-argument constructor looks up each view in source and keeps
 * target so that unbind can null the same fields later. unbind may run only once per binding,
 * because a second call finds target null and throws.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderDetileActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which activity to clear; set to null on the first unbind.
     */
    private OrderDetileActivity target;

    public OrderDetileActivity_ViewBinding(OrderDetileActivity target) {
        // Uses the decor view as the search root, so every id below must be somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetileActivity_ViewBinding(OrderDetileActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field in the quoted description if the id
        // is missing or the view is not of the requested class, so a layout change that drops or
        // retypes a view breaks binding at startup.
        target.left_arrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'left_arrcow'", ImageView.class);
        target.status_id = Utils.findRequiredViewAsType(source, R.id.status_id, "field 'status_id'", TextView.class);
        target.kuai_di_tv = Utils.findRequiredViewAsType(source, R.id.kuai_di_tv, "field 'kuai_di_tv'", TextView.class);
        target.nameId = Utils.findRequiredViewAsType(source, R.id.name_id, "field 'nameId'", TextView.class);
        target.phoneId = Utils.findRequiredViewAsType(source, R.id.phone_id, "field 'phoneId'", TextView.class);
        target.addressTvId = Utils.findRequiredViewAsType(source, R.id.address_tv_id, "field 'addressTvId'", TextView.class);
        // Assignment order does not matter, because every lookup is independent and writes a
        // single field.
        target.ziYing = Utils.findRequiredViewAsType(source, R.id.zi_ying, "field 'ziYing'", RelativeLayout.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.contentId = Utils.findRequiredViewAsType(source, R.id.content_id, "field 'contentId'", TextView.class);
        target.jutiContentId = Utils.findRequiredViewAsType(source, R.id.juti_content_id, "field 'jutiContentId'", TextView.class);
        target.typeOneId = Utils.findRequiredViewAsType(source, R.id.type_one_id, "field 'typeOneId'", TextView.class);
        target.allMoneyId = Utils.findRequiredViewAsType(source, R.id.all_money_id, "field 'allMoneyId'", TextView.class);
        target.shangPinNumId = Utils.findRequiredViewAsType(source, R.id.shang_pin_num_id, "field 'shangPinNumId'", TextView.class);
        target.messageId = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'messageId'", TextView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.yunfeiId = Utils.findRequiredViewAsType(source, R.id.yunfei_id, "field 'yunfeiId'", TextView.class);
        target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
        target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
        target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
        // good_layout, ziYing and kuai_di_tv are the click targets the activity registers after
        // binding, so they must be bound before setEventListener runs.
        target.good_layout = Utils.findRequiredViewAsType(source, R.id.good_layout, "field 'good_layout'", LinearLayout.class);
        target.wuLiuLayout = Utils.findRequiredViewAsType(source, R.id.wu_liu_layout, "field 'wuLiuLayout'", LinearLayout.class);
        target.avateId = Utils.findRequiredViewAsType(source, R.id.avate_id, "field 'avateId'", ImageView.class);
        target.shangPu = Utils.findRequiredViewAsType(source, R.id.shang_pu, "field 'shangPu'", TextView.class);
        target.typeTwoId = Utils.findRequiredViewAsType(source, R.id.type_two_id, "field 'typeTwoId'", TextView.class);
        target.tuiJin = Utils.findRequiredViewAsType(source, R.id.tui_jin, "field 'tuiJin'", TextView.class);
        target.tuiKuanJindu = Utils.findRequiredViewAsType(source, R.id.tui_kuan_jindu, "field 'tuiKuanJindu'", RelativeLayout.class);
        target.tuiCode = Utils.findRequiredViewAsType(source, R.id.tui_code, "field 'tuiCode'", TextView.class);
        target.tuiKuanCode = Utils.findRequiredViewAsType(source, R.id.tui_kuan_code, "field 'tuiKuanCode'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        OrderDetileActivity target = this.target;
        // A null target means unbind already ran; a second call is treated as an error rather than
        // ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;
        // Every field set in the constructor is reset here; a field added to one list must be
        // added to the other as well.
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
