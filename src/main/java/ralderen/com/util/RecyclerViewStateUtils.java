/*
 * Reads and sets the LoadingFooter state of a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter, and leaves other adapters alone. The full setter may create
 * and attach the footer, attach a retry listener and scroll to the end. The short setter only
 * updates a footer that is already attached, and the getter falls back to Normal. Each path casts
 * the adapter's footer view to LoadingFooter.
 */
package ralderen.com.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;

public class RecyclerViewStateUtils {

    /**
     * Does nothing for a null or finishing activity, or for any adapter other than HeaderAndFooterRecyclerViewAdapter. It also
     * does nothing when d() counts fewer than limit items: with limit 10 and 7 items, the footer
     * and scroll position stay unchanged.
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int limit, LoadingFooter.State state, View.OnClickListener errorListener) {

        if (activity==null || activity.isFinishing()) {
            return;
        }

        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if(outerAdapter != null && outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter) {

            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
            if (headerAndFooterRecyclerViewAdapter.getInnerAdapter().getItemCount() < limit) {
                return;
            }

            // Reuses the attached footer; a footer that is not a LoadingFooter fails the cast.
            if(headerAndFooterRecyclerViewAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footerView = (LoadingFooter) headerAndFooterRecyclerViewAdapter.getFooterView();
                footerView.setState(state);
                // The retry listener is attached only for NetWorkError, and LoadingFooter.setState
                // clears it again when the footer moves to Normal, Loading or TheEnd.
                if (state == LoadingFooter.State.NetWorkError) {
                    footerView.setOnClickListener(errorListener);
                }
            } else {
                // With no footer yet, a new one gets its state and listener before it is added to
                // the adapter.
                LoadingFooter footerView = new LoadingFooter(activity);
                footerView.setState(state);
                if (state == LoadingFooter.State.NetWorkError) {
                    footerView.setOnClickListener(errorListener);
                }
                headerAndFooterRecyclerViewAdapter.addFooterView(footerView);
            }

            //将RecyclerView滚到最后一项，让footer可见
            recyclerView.scrollToPosition(headerAndFooterRecyclerViewAdapter.getItemCount() - 1);
        }

    }

    /**
     * Only updates an existing footer: there is no activity or item-count check, no footer
     * creation, no listener and no scrolling.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {

        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if(outerAdapter != null && outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
            if(headerAndFooterRecyclerViewAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footerView = (LoadingFooter) headerAndFooterRecyclerViewAdapter.getFooterView();
                footerView.setState(state);
            }
        }
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {

        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if(outerAdapter != null && outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
            if(headerAndFooterRecyclerViewAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footerView = (LoadingFooter) headerAndFooterRecyclerViewAdapter.getFooterView();
                return footerView.getState();
            }
        }
        // Also returned when there is no suitable adapter or footer, so a Normal footer cannot be
        // told apart from a missing one.
        return LoadingFooter.State.Normal;
    }

}
