/*
 * A FrameLayout that builds a SmartRefreshLayout wrapping a RecyclerView in code, so layouts can
 * use it as one view. The list's layout manager and adapter are set through this class. Both
 * refresh gestures are reported to one listener. The owner then calls the matching finish method
 * to stop each animation.
 */
package ralderen.com.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A RecyclerView inside a SmartRefreshLayout: pulling down at the top refreshes, pulling up at the
 * end loads more. The owner ends each with setRefreshFinish or setLoadMoreFinish once the data
 * has arrived.
 */
public class RefreshRecyclerView extends FrameLayout {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    public RefreshRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Both children are created here, before any setter can run, so the other methods can use
        // them without null checks.
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The list fills the refresh layout, which fills this frame, so the whole view area can be
        // pulled.
        refreshLayout.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Exposed so callers can reach list options that are not wrapped here.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Exposed so callers can set refresh options that are not wrapped here.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // The View constructor may call this before the list exists.
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public void setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        // Both SmartRefreshLayout callbacks are mapped onto the one listener and the layout
        // argument is dropped; a later call replaces both.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                listener.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                listener.onLoadMore();
            }
        });
    }

    public void setRefreshFinish() {
        // Stops the pull-down header; the header stays in its refreshing state until this is
        // called.
        refreshLayout.finishRefresh();
    }

    public void setLoadMoreFinish(boolean success) {
        refreshLayout.finishLoadMore();
    }

    /**
     * onRefresh comes from the pull-down at the top, onLoadMore from the pull-up at the end.
     */
    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
