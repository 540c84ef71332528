/*
 * Binds the views of SpecialDetileFragment using ButterKnife. The constructor looks up each view
 * by id in the inflated source view and writes it into the matching fragment field, and unbind
 * clears those fields again. unbind can be called only once per binding.
 */
package ralderen.com.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class SpecialDetileFragment_ViewBinding implements Unbinder {
  private SpecialDetileFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has another type, and the
   * quoted string names the field in that error, so the layout must keep all fifteen ids below.
   */
  public SpecialDetileFragment_ViewBinding(SpecialDetileFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.detile_banner, "field 'banner'", Banner.class);
    target.specialindex = Utils.findRequiredViewAsType(source, R.id.special_index_id, "field 'specialindex'", LinearLayout.class);
    target.gridleindextab = Utils.findRequiredViewAsType(source, R.id.gridle_item, "field 'gridleindextab'", MyGridView.class);
    target.gridleindextwo = Utils.findRequiredViewAsType(source, R.id.special_gridle_two, "field 'gridleindextwo'", MyGridView.class);
    target.gridleindexthree = Utils.findRequiredViewAsType(source, R.id.special_gridle_three, "field 'gridleindexthree'", MyGridView.class);
    // Ids and field names differ in places; for example, R.id.gridview fills hListView.
    target.hListView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'hListView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView'", NestedScrollView.class);
    target.specialgoodgirdle = Utils.findRequiredViewAsType(source, R.id.special_girdle, "field 'specialgoodgirdle'", RefreshRecyclerView.class);
    target.specialindexgridle = Utils.findRequiredViewAsType(source, R.id.special_girdle_index, "field 'specialindexgridle'", MyGridView.class);
    target.jiujiu = Utils.findRequiredViewAsType(source, R.id.jiu_dian_jiu, "field 'jiujiu'", ImageView.class);
    target.tiantian = Utils.findRequiredViewAsType(source, R.id.tian_tian_tejia, "field 'tiantian'", ImageView.class);
    target.jingxuan = Utils.findRequiredViewAsType(source, R.id.jing_xuan_layout, "field 'jingxuan'", LinearLayout.class);
    target.jiu_kuan_jiu = Utils.findRequiredViewAsType(source, R.id.jiu_kuan_jiu, "field 'jiu_kuan_jiu'", LinearLayout.class);
    target.te_jia_layout = Utils.findRequiredViewAsType(source, R.id.te_jia_layout, "field 'te_jia_layout'", LinearLayout.class);
    target.not_tv = Utils.findRequiredViewAsType(source, R.id.not_tv, "field 'not_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialDetileFragment target = this.target;
    // A second unbind throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above, and the
    // fields are then set to null so the fragment keeps no references to its views.
    this.target = null;

    target.banner = null;
    target.specialindex = null;
    target.gridleindextab = null;
    target.gridleindextwo = null;
    target.gridleindexthree = null;
    target.hListView = null;
    target.scrollView = null;
    target.specialgoodgirdle = null;
    target.specialindexgridle = null;
    target.jiujiu = null;
    target.tiantian = null;
    target.jingxuan = null;
    target.jiu_kuan_jiu = null;
    target.te_jia_layout = null;
    target.not_tv = null;
  }
}
