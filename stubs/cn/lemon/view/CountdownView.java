// Stand-in for cn.lemon CountdownView (library not served): a circle with a label whose progress arc runs out over the set time, then calls the finish action.
package cn.lemon.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class CountdownView extends View {

    private static final long FRAME_MS = 50;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;

    private String text = "";
    private long time;
    private long startTime;
    private boolean running;
    private OnFinishAction finishAction;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            invalidate();
            if (SystemClock.uptimeMillis() - startTime >= time) {
                running = false;
                if (finishAction != null) {
                    finishAction.onAction();
                }
            } else {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.GRAY);
        progressPaint.setColor(Color.RED);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setCircleBackgroundColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setOnFinishAction(OnFinishAction action) {
        finishAction = action;
    }

    /** Starts the countdown from the full time. */
    public void start() {
        handler.removeCallbacks(tick);
        startTime = SystemClock.uptimeMillis();
        running = true;
        handler.postDelayed(tick, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view that has left the screen neither counts on nor acts.
        handler.removeCallbacks(tick);
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float inset = progressPaint.getStrokeWidth() / 2;
        arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        float left = 1f;
        if (running && time > 0) {
            left = Math.max(0f, 1f - (SystemClock.uptimeMillis() - startTime) / (float) time);
        } else if (startTime > 0) {
            left = 0f;
        }
        canvas.drawArc(arcBounds, -90, 360 * left, false, progressPaint);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, cx, baseline, textPaint);
    }

    /** What the view does when the countdown has run out. */
    public interface OnFinishAction {

        void onAction();
    }
}
