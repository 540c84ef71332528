/*
 * Each screen supplies its layout, presenter and set-up through the abstract methods, which
 * onCreate calls in a fixed order, and onDestroy detaches the presenter before releasing the bound
 * views. Every touch passes through dispatchTouchEvent first so the swipe can be spotted.
 */
package ralderen.com.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import b.c.a.b.BasePresenter;
import b.c.a.b.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the content layout, binds the views, makes and attaches the
 * presenter, then lets the screen fill its views and wire its listeners. A right swipe from the
 * left edge closes the screen unless it turns that off.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView {

    protected P persenter;
    private Unbinder unbinder;
    private float downX;
    private float downY;

    public abstract int getContentLayoutId();

    public abstract void initViewData(Intent intent, Bundle savedInstanceState);

    public abstract P newPresenter();

    public abstract boolean isBindEventBus();

    public void setEventListener() {
    }

    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getContentLayoutId();
        // A layout id of 0 leaves the content unset.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        unbinder = ButterKnife.bind(this);
        // The presenter is attached before initViewData because screens call it there, as
        // AddAddressActivity does when it loads an address to edit.
        persenter = newPresenter();
        if (persenter instanceof BasePresenter) {
            ((BasePresenter) persenter).attachV(this);
        }
        initViewData(getIntent(), savedInstanceState);
        setEventListener();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeBack()) {
            // Only a swipe starting within 24 dp of the left edge counts; at density 3 that is 72
            // px, and on a 1080 px wide window the finger must then travel more than 360 px right,
            // and further right than it drifts up or down.
            float edge = 24 * getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && downX < edge
                    && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f
                    && Math.abs(ev.getY() - downY) < ev.getX() - downX) {
                finish();
                // Returning true keeps the up event from reaching the views under the finger.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        if (persenter instanceof BasePresenter) {
            ((BasePresenter) persenter).detachV();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
