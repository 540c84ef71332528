/*
 * Binds the three tab views of SecondkillActivity into its fields and routes clicks on each to
 * onClickTabMenu, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. The tab views are also kept in
 * private fields so unbind can clear their listeners after the activity's references are nulled.
 */
package ralderen.com.activity;

import android.view.View;

import ralderen.com.R;
import ralderen.com.widget.MainTabView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 秒杀
 */

public class SecondkillActivity_ViewBinding implements Unbinder {

    private SecondkillActivity target;

    private View secondkillView;
    private View hotsellView;
    private View ninedoarllView;

    public SecondkillActivity_ViewBinding(SecondkillActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public SecondkillActivity_ViewBinding(final SecondkillActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.miao_sha, "field 'secondkill' and method 'onClickTabMenu'");
        target.secondkill  = Utils.castView(view, R.id.miao_sha,"field 'secondkill'", MainTabView.class);
        secondkillView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so one
        // tap cannot select tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTabMenu(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.re_xiao, "field 'hotsell' and method 'onClickTabMenu'");
        target.hotsell  = Utils.castView(view, R.id.re_xiao, "field 'hotsell'", MainTabView.class);
        hotsellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTabMenu(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiu_jiu, "field 'ninedoarll' and method 'onClickTabMenu'");
        target.ninedoarll  = Utils.castView(view, R.id.jiu_jiu, "field 'ninedoarll'", MainTabView.class);
        ninedoarllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTabMenu(v);
            }
        });
    }
    @Override
    public void unbind() {
        SecondkillActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before anything
        // else.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.secondkill = null;
        target.hotsell = null;
        target.ninedoarll = null;

        // Listeners are removed because the anonymous classes capture target, so leaving them set
        // would keep the activity reachable from the views.
        secondkillView.setOnClickListener(null);
        secondkillView = null;
        hotsellView.setOnClickListener(null);
        hotsellView = null;
        ninedoarllView.setOnClickListener(null);
        ninedoarllView = null;

    }
}
