/*
 * Binds the sign-in screen's views by resource id into LinReadActivity's package-private fields,
 * and clears them again on unbind. The id-based lookups are what make onClick's switch cases and
 * the panel swaps in LinReadActivity work, since both rely on these exact views.
 */
package ralderen.com.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LinReadActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind so a second unbind can be detected.
     */
    private LinReadActivity target;

    /**
     * Uses the window's decor view as the search root, so the content layout must already be set
     * when this runs.
     */
    public LinReadActivity_ViewBinding(LinReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException naming the field when the id is missing or the
     * view has another type, so a layout change that drops one of these ids fails here rather than
     * later.
     */
    public LinReadActivity_ViewBinding(LinReadActivity target, View source) {
        this.target = target;

        target.leftArrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftArrcow'", ImageView.class);
        target.engingArrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'engingArrcow'", ImageView.class);
        target.tvArrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tvArrcow'", TextView.class);
        target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
        target.lingQianJi = Utils.findRequiredViewAsType(source, R.id.ling_qian_ji, "field 'lingQianJi'", TextView.class);
        target.userAvater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'userAvater'", ImageView.class);
        target.phoneId = Utils.findRequiredViewAsType(source, R.id.phone_id, "field 'phoneId'", TextView.class);
        target.tishiId = Utils.findRequiredViewAsType(source, R.id.tishi_id, "field 'tishiId'", TextView.class);
        target.qianDaoTv = Utils.findRequiredViewAsType(source, R.id.qian_dao_tv, "field 'qianDaoTv'", TextView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.tiXianId = Utils.findRequiredViewAsType(source, R.id.ti_xian_id, "field 'tiXianId'", TextView.class);
        target.gouShoping = Utils.findRequiredViewAsType(source, R.id.gou_shoping, "field 'gouShoping'", TextView.class);
        // Bound as RefreshRecyclerView, whose inner refresh layout and recycler view
        // initRecyclerView configures.
        target.temaiGoods = Utils.findRequiredViewAsType(source, R.id.temai_goods, "field 'temaiGoods'", RefreshRecyclerView.class);
        target.scrollViewId = Utils.findRequiredViewAsType(source, R.id.scrollView_id, "field 'scrollViewId'", NestedScrollView.class);
        // List that MyreadMontyItemAdapter fills in setMoneyList.
        target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", MyListView.class);
        // Refresh layout that setMoneyList stops after each page reply.
        target.swiperereshlayoutLayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout_layout, "field 'swiperereshlayoutLayout'", SmartRefreshLayout.class);
        target.lingQian = Utils.findRequiredViewAsType(source, R.id.ling_qian, "field 'lingQian'", LinearLayout.class);
        target.ivSun = Utils.findRequiredViewAsType(source, R.id.iv_sun, "field 'ivSun'", ImageView.class);
        target.ivSunBg = Utils.findRequiredViewAsType(source, R.id.iv_sun_bg, "field 'ivSunBg'", ImageView.class);
        target.rlQuedingBtn = Utils.findRequiredViewAsType(source, R.id.rl_queding_btn, "field 'rlQuedingBtn'", RelativeLayout.class);
        // Gift overlay shown by setSigndate and hidden by the confirm button or setViewShow.
        target.RlGetGiftView = Utils.findRequiredViewAsType(source, R.id.rl_get_gift_view, "field 'RlGetGiftView'", RelativeLayout.class);
        // Sign-in panel, bound as a RelativeLayout; it is swapped with lingQian above.
        target.qian_ll = Utils.findRequiredViewAsType(source, R.id.qian_ll, "field 'qian_ll'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LinReadActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the activity no longer references the layout after unbinding.
        target.leftArrcow = null;
        target.engingArrcow = null;
        target.tvArrcow = null;
        target.titleId = null;
        target.lingQianJi = null;
        target.userAvater = null;
        target.phoneId = null;
        target.tishiId = null;
        target.qianDaoTv = null;
        target.allMoney = null;
        target.tiXianId = null;
        target.gouShoping = null;
        target.temaiGoods = null;
        target.scrollViewId = null;
        target.myList = null;
        target.swiperereshlayoutLayout = null;
        target.lingQian = null;
        target.ivSun = null;
        target.ivSunBg = null;
        target.rlQuedingBtn = null;
        target.RlGetGiftView = null;
        target.qian_ll = null;
    }
}
