/*
 * Connects the product-detail activity's view fields to the views in its layout, and clears those
 * fields again. The constructor looks each id up once and stores a typed view on the activity;
 * unbind nulls every field and may run only once per binding.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyGridView;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class TeMaiGoodsDetileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  private TeMaiGoodsDetileActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public TeMaiGoodsDetileActivity_ViewBinding(TeMaiGoodsDetileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id and casts it to the given class. It fails, naming the field
   * in the quoted text, if the id is missing or the view has another type.
   */
  public TeMaiGoodsDetileActivity_ViewBinding(TeMaiGoodsDetileActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The right arrow field is bound to enging_arrcow, not to an id named after the field.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.colorgrid = Utils.findRequiredViewAsType(source, R.id.color_grid, "field 'colorgrid'", MyGridView.class);
    target.sizergrid = Utils.findRequiredViewAsType(source, R.id.size_grid, "field 'sizergrid'", MyGridView.class);
    target.siz_coclor = Utils.findRequiredViewAsType(source, R.id.size_color_id, "field 'siz_coclor'", RelativeLayout.class);
    target.corol_sizelayout = Utils.findRequiredViewAsType(source, R.id.corol_size_layout, "field 'corol_sizelayout'", LinearLayout.class);
    target.colose = Utils.findRequiredViewAsType(source, R.id.close_colore_id, "field 'colose'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.goods_detile_banner, "field 'banner'", Banner.class);
    target.activeprice = Utils.findRequiredViewAsType(source, R.id.price_id, "field 'activeprice'", TextView.class);
    target.oprice = Utils.findRequiredViewAsType(source, R.id.yuan_jia_id, "field 'oprice'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.yi_shou_id, "field 'sale'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.temai_title_id, "field 'titles'", TextView.class);
    target.dachu = Utils.findRequiredViewAsType(source, R.id.cu_xiao, "field 'dachu'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_fahuo, "field 'address'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yun_fei, "field 'yunfei'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen_id, "field 'jifen'", TextView.class);
    // The field names do not follow the icons: jiannum is the jian_id minus button and jianum is
    // the jia_id plus button, matching the onClick cases.
    target.jiannum = Utils.findRequiredViewAsType(source, R.id.jian_id, "field 'jiannum'", ImageView.class);
    target.jianum = Utils.findRequiredViewAsType(source, R.id.jia_id, "field 'jianum'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_id, "field 'number'", TextView.class);
    target.gouwucat = Utils.findRequiredViewAsType(source, R.id.jia_gouwuche, "field 'gouwucat'", TextView.class);
    target.goshopp = Utils.findRequiredViewAsType(source, R.id.mashang_mai, "field 'goshopp'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shou_cang_id, "field 'shoucang'", ImageView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.ke_fu, "field 'kefu'", TextView.class);
    target.paylayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'paylayout'", RelativeLayout.class);
    target.closepay = Utils.findRequiredViewAsType(source, R.id.close_pay, "field 'closepay'", ImageView.class);
    target.weatchpay = Utils.findRequiredViewAsType(source, R.id.weatch_pay, "field 'weatchpay'", ImageView.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao_pay, "field 'zhifubao'", ImageView.class);
    target.zhifu = Utils.findRequiredViewAsType(source, R.id.zhi_fu, "field 'zhifu'", TextView.class);
    target.gou_wu_che = Utils.findRequiredViewAsType(source, R.id.gou_wu_che, "field 'gou_wu_che'", LinearLayout.class);
    target.more_comment = Utils.findRequiredViewAsType(source, R.id.more_comment, "field 'more_comment'", TextView.class);
    // Two comment lists: pinginfolist is the inline preview and pingJiaLayout sits inside the full
    // ping_layout panel.
    target.pinginfolist = Utils.findRequiredViewAsType(source, R.id.ping_jia_info, "field 'pinginfolist'", MyListView.class);
    target.banckList = Utils.findRequiredViewAsType(source, R.id.banck_list, "field 'banckList'", TextView.class);
    target.pingJiaLayout = Utils.findRequiredViewAsType(source, R.id.ping_jia_layout, "field 'pingJiaLayout'", ListView.class);
    target.pingLayout = Utils.findRequiredViewAsType(source, R.id.ping_layout, "field 'pingLayout'", LinearLayout.class);
    target.cu_xiao_layout = Utils.findRequiredViewAsType(source, R.id.cu_xiao_layout, "field 'cu_xiao_layout'", LinearLayout.class);
    target.xiang_qing = Utils.findRequiredViewAsType(source, R.id.xiang_qing, "field 'xiang_qing'", GridView.class);
    target.banckListV = Utils.findRequiredViewAsType(source, R.id.banck_list_v, "field 'banckListV'", TextView.class);
    target.shangPinCanshu = Utils.findRequiredViewAsType(source, R.id.shang_pin_canshu, "field 'shangPinCanshu'", LinearLayout.class);
    target.goods_canshu = Utils.findRequiredViewAsType(source, R.id.goods_canshu, "field 'goods_canshu'", TextView.class);
    // can_info is the list that setviewdate fills with detail images and resizes.
    target.can_info = Utils.findRequiredViewAsType(source, R.id.can_info, "field 'can_info'", MyListView.class);
  }

  @Override
  public void unbind() {
    TeMaiGoodsDetileActivity target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity, even while the
    // fields are being reset.
    this.target = null;

    // Every bound field is nulled, so any activity code that reaches a view after unbind gets a
    // NullPointerException.
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.colorgrid = null;
    target.sizergrid = null;
    target.siz_coclor = null;
    target.corol_sizelayout = null;
    target.colose = null;
    target.banner = null;
    target.activeprice = null;
    target.oprice = null;
    target.sale = null;
    target.titles = null;
    target.dachu = null;
    target.address = null;
    target.yunfei = null;
    target.jifen = null;
    target.jiannum = null;
    target.jianum = null;
    target.number = null;
    target.gouwucat = null;
    target.goshopp = null;
    target.shoucang = null;
    target.kefu = null;
    target.paylayout = null;
    target.closepay = null;
    target.weatchpay = null;
    target.zhifubao = null;
    target.zhifu = null;
    target.gou_wu_che = null;
    target.more_comment = null;
    target.pinginfolist = null;
    target.banckList = null;
    target.pingJiaLayout = null;
    target.pingLayout = null;
    target.cu_xiao_layout = null;
    target.xiang_qing = null;
    target.banckListV = null;
    target.shangPinCanshu = null;
    target.goods_canshu = null;
    target.can_info = null;
  }
}
