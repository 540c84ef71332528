package ralderen.com.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off while a page's image takes the touches: one switch
 * for taking touches over from the page, one for handling them at all.
 */
public class PreviewerViewPager extends ViewPager {

    private boolean interceptable = true;
    private boolean handleTouchEvent = true;

    public PreviewerViewPager(Context context) {
        super(context);
    }

    public PreviewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isInterceptable(boolean interceptable) {
        this.interceptable = interceptable;
    }

    public void setHandleTouchEvent(boolean handleTouchEvent) {
        this.handleTouchEvent = handleTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager always sees the touch-down, so it can take over a drag that is already under
        // way once intercepting is allowed again.
        if (!interceptable && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onInterceptTouchEvent(ev) && interceptable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouchEvent && super.onTouchEvent(ev);
    }
}
