/*
 * A list footer that holds one of four states. setState records the state and hides or shows a
 * network-error view and an end-of-list view, each inflated from its ViewStub only the first time
 * it is needed. A call with the state already held returns without changes. RecyclerViewStateUtils
 * drives it through setState, setOnClickListener and getState.
 */
package ralderen.com.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

public class LoadingFooter extends RelativeLayout {

    /**
     * Starts as Normal, so the setState(State.Normal, true) call in init returns at once and
     * changes nothing.
     */
    protected State mState = State.Normal;
    private View mLoadingView;
    private View mNetworkErrorView;
    private View mTheEndView;
    private ProgressBar mLoadingProgress;
    private TextView mLoadingText;

    public LoadingFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public State getState() {
        return mState;
    }

    public void init(Context context) {

        inflate(context, R.layout.sample_common_list_footer, this);
        setOnClickListener(null);
        setState(State.Normal, true);
    }

    public void setState(State status) {
        setState(status, true);
    }

    /**
     * showView matters only for NetWorkError and TheEnd, where it decides whether the shown view
     * ends up VISIBLE or GONE. Because the same-state check comes first, repeating the current
     * state with a different showView is ignored.
     */
    public void setState(State status, boolean showView) {
        if (mState == status) {
            return;
        }
        mState = status;

        switch (status) {
            case Normal:
                setOnClickListener(null);

                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }

                if (mTheEndView != null) {
                    mTheEndView.setVisibility(View.GONE);
                }

                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                break;
            case Loading:
                setOnClickListener(null);
                if (mTheEndView != null) {
                    mTheEndView.setVisibility(View.GONE);
                }

                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                break;
            // This case keeps any click listener, so a retry listener set while in this state
            // stays active; the other cases clear it.
            case NetWorkError:
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }

                if (mTheEndView != null) {
                    mTheEndView.setVisibility(View.GONE);
                }

                if (mNetworkErrorView == null) {
                    // Inflating removes the ViewStub from the hierarchy, so only the first call
                    // looks the stub up, and later calls reuse the cached view.
                    mNetworkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
                } else {
                    mNetworkErrorView.setVisibility(View.VISIBLE);
                }

                // Sets the final visibility, overriding the VISIBLE set above when showView is
                // false.
                mNetworkErrorView.setVisibility(showView ? View.VISIBLE : View.GONE);
                break;
            case TheEnd:
                setOnClickListener(null);
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }
                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }

                if (mTheEndView == null) {
                    mTheEndView = ((ViewStub) findViewById(R.id.end_viewstub)).inflate();
                } else {
                    mTheEndView.setVisibility(View.VISIBLE);
                }

                mTheEndView.setVisibility(showView ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }
}
