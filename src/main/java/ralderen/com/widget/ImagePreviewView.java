package ralderen.com.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the view, zooms with two fingers (up to four times) and pans with one. A pan
 * tells the listener whether it was stopped by the image's left or right edge, or the image is no
 * wider than the view: then the page around it may take the swipe. Taps and long presses reach the
 * click listeners.
 */
public class ImagePreviewView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private Matrix matrix;
    private float fitScale = 1f;
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnReachBorderListener onReachBorderListener;

    public ImagePreviewView(Context context) {
        super(context);
        init(context);
    }

    public ImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        matrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.getValues(values);
                float zoom = values[Matrix.MSCALE_X] / fitScale;
                float target = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM));
                matrix.postScale(target / zoom, target / zoom, detector.getFocusX(), detector.getFocusY());
                keepInside();
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                float pushedBackX = keepInside();
                setImageMatrix(matrix);
                if (onReachBorderListener != null) {
                    onReachBorderListener.onReachBorder(rect.width() <= getWidth() + 0.5f
                            || Math.abs(pushedBackX) > 0.5f);
                }
                return true;
            }
        });
    }

    public void setOnReachBorderListener(OnReachBorderListener listener) {
        onReachBorderListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Shows the whole image centred in the view, not zoomed.
     */
    private void fit() {
        Drawable drawable = getDrawable();
        // The ImageView constructor may set an XML image before this class's fields are made.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.getValues(values);
        fitScale = values[Matrix.MSCALE_X];
        setImageMatrix(matrix);
    }

    /**
     * Moves the image back so it leaves no gap at an edge, or centres it on an axis where it is
     * smaller than the view. Leaves the image's bounds in rect and returns the horizontal move.
     */
    private float keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            rect.setEmpty();
            return 0;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = shift(rect.left, rect.right, getWidth());
        float dy = shift(rect.top, rect.bottom, getHeight());
        matrix.postTranslate(dx, dy);
        rect.offset(dx, dy);
        return dx;
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    public interface OnReachBorderListener {
        void onReachBorder(boolean isReached);
    }
}
