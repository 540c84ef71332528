package ralderen.com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A prize wheel of numbered sectors under a fixed pointer at the top. start spins it and stops with
 * the chosen sector under the pointer.
 */
public class LuckyView extends View {

    private static final int SECTOR_COUNT = 8;
    private static final float SWEEP = 360f / SECTOR_COUNT;
    private static final int[] SECTOR_COLORS = {0xFFE60044, 0xFFFFD54F};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    /**
     * Clockwise angle of the wheel in degrees.
     */
    private float angle;
    private ValueAnimator animator;

    public LuckyView(Context context) {
        super(context);
    }

    public LuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Spins the wheel five full turns and more, ending on sector index (0 to 7, 0 starting under
     * the pointer, counting clockwise). Any other index throws IllegalArgumentException.
     */
    public void start(int index) {
        if (index < 0 || index >= SECTOR_COUNT) {
            throw new IllegalArgumentException("index " + index);
        }
        if (animator != null) {
            animator.cancel();
        }
        // Sector i is centred at i * SWEEP from the pointer, so a turn of -i * SWEEP (mod 360)
        // brings it under the pointer.
        float current = angle % 360;
        float target = 360 * 5 + (360 - index * SWEEP) % 360;
        animator = ValueAnimator.ofFloat(current, target);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.85f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 5);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < SECTOR_COUNT; i++) {
            float start = -90 - SWEEP / 2 + i * SWEEP;
            paint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(oval, start, SWEEP, true, paint);
            double middle = Math.toRadians(start + SWEEP / 2);
            paint.setColor(0xFF333333);
            canvas.drawText(String.valueOf(i), cx + (float) (Math.cos(middle) * radius * 0.7),
                    cy + (float) (Math.sin(middle) * radius * 0.7) + paint.getTextSize() / 3, paint);
        }
        canvas.restore();
        float size = radius / 8;
        pointer.reset();
        pointer.moveTo(cx - size, cy - radius - size);
        pointer.lineTo(cx + size, cy - radius - size);
        pointer.lineTo(cx, cy - radius + size);
        pointer.close();
        paint.setColor(0xFF333333);
        canvas.drawPath(pointer, paint);
    }
}
