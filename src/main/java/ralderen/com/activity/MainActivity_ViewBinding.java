/*
 * Binds MainActivity's five tab views and three other views from an inflated view hierarchy, and
 * routes every tab click to MainActivity.onClickTabMenu. The constructor looks up each view by
 * resource id and stores it in the activity's field. For each tab it also keeps its own reference,
 * so the click listener can be detached later. unbind may run only once and undoes the
 * constructor: it clears the activity's fields and then removes the tab listeners.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ralderen.com.R;
import ralderen.com.widget.MainTabView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * These five tab views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View todaySaleMenuView;
  private View brandGroupMenuView;
  private View shoppingCartMenuView;
  private View amoySpecialMenuView;
  private View myFragmentMenuView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if menu_today_sale is missing from source, and the description string appears in that
    // error message. castView likewise fails if the view is not a MainTabView.
    view = Utils.findRequiredView(source, R.id.menu_today_sale, "field 'todaysale' and method 'onClickTabMenu'");
    target.todaysale = Utils.castView(view, R.id.menu_today_sale, "field 'todaysale'", MainTabView.class);
    todaySaleMenuView = view;
    // Each tab gets its own debouncing listener, which drops rapid repeat clicks before they reach
    // onClickTabMenu. The clicked view is passed on so the activity can tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_brand_group, "field 'brandgroup' and method 'onClickTabMenu'");
    target.brandgroup = Utils.castView(view, R.id.menu_brand_group, "field 'brandgroup'", MainTabView.class);
    brandGroupMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_shopping_cart, "field 'shoppingcart' and method 'onClickTabMenu'");
    target.shoppingcart = Utils.castView(view, R.id.menu_shopping_cart, "field 'shoppingcart'", MainTabView.class);
    shoppingCartMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_amoy_special, "field 'amoyspecial' and method 'onClickTabMenu'");
    target.amoyspecial = Utils.castView(view, R.id.menu_amoy_special, "field 'amoyspecial'", MainTabView.class);
    amoySpecialMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabMenu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_my_fragment, "field 'tabMy' and method 'onClickTabMenu'");
    target.tabMy = Utils.castView(view, R.id.menu_my_fragment, "field 'tabMy'", MainTabView.class);
    myFragmentMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabMenu(v);
      }
    });
    // These three views are bound without click handlers, so unbind has nothing to detach for
    // them.
    target.imgIc = Utils.findRequiredViewAsType(source, R.id.img_ic, "field 'imgIc'", ImageView.class);
    target.lingXin = Utils.findRequiredViewAsType(source, R.id.ling_xin, "field 'lingXin'", RelativeLayout.class);
    target.close_colore_id = Utils.findRequiredViewAsType(source, R.id.close_colore_id, "field 'close_colore_id'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here instead of dereferencing the already-detached views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todaysale = null;
    target.brandgroup = null;
    target.shoppingcart = null;
    target.amoyspecial = null;
    target.tabMy = null;
    target.imgIc = null;
    target.lingXin = null;
    target.close_colore_id = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer hold a reference to it.
    todaySaleMenuView.setOnClickListener(null);
    todaySaleMenuView = null;
    brandGroupMenuView.setOnClickListener(null);
    brandGroupMenuView = null;
    shoppingCartMenuView.setOnClickListener(null);
    shoppingCartMenuView = null;
    amoySpecialMenuView.setOnClickListener(null);
    amoySpecialMenuView = null;
    myFragmentMenuView.setOnClickListener(null);
    myFragmentMenuView = null;
  }
}
