/*
 * A RecyclerView decoration that reserves room next to each item in getItemOffsets and fills that
 * room with a solid rectangle in onDraw. The two methods must agree on the side and the size, or
 * the lines overlap the items or leave gaps.
 */
package ralderen.com.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of dividerHeight px in dividerColor between items: HORIZONTAL draws a line under each item,
 * VERTICAL a line to its right.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    /**
     * One Paint is built once and reused for every rectangle; it is set to fill with the given
     * color.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // The bottom offset reserves dividerHeight px below each item, so the line drawn in
            // onDraw does not cover the next item.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently laid out are drawn, one line each, the last visible item
        // included.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The rectangle starts at the child's bottom edge and spans its width, the exact
                // room getItemOffsets set aside; a child from y 0 to 100 with dividerHeight 2 gets
                // a line from 100 to 102.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + dividerHeight, paint);
            } else {
                // The same rule to the right: a child ending at x 300 with dividerHeight 2 gets a
                // strip from 300 to 302, as tall as the child.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight,
                        child.getBottom(), paint);
            }
        }
    }
}
