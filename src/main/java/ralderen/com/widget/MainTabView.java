/*
 * A tab item layout that colours its text children by selection state and adds a red count badge
 * as an extra child the first time one is needed. showUnReadMsg creates the badge on its first
 * call and asks for a new layout. onLayout lets LinearLayout place the ordinary children first. It
 * then places the badge by hand so its centre sits on the top-right corner of the first ImageView,
 * kept inside the tab's bounds.
 */
package ralderen.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

/**
 * A bottom tab: the icon and label its layout gives it, plus a count badge at the icon's top right.
 * Selecting the tab selects its children too, and colours the label.
 */
public class MainTabView extends LinearLayout {

    private TextView badge;

    public MainTabView(Context context) {
        super(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The badge is skipped so it keeps white text on red; every other TextView child takes the
        // selected or normal colour.
        int color = getResources().getColor(selected ? R.color.colorTopaza : R.color.colorText);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child != badge) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Shows count in the badge; 0 hides it.
     */
    public void showUnReadMsg(int count) {
        if (badge == null) {
            float density = getResources().getDisplayMetrics().density;
            badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth((int) (16 * density));
            badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.RED);
            background.setCornerRadius(8 * density);
            badge.setBackground(background);
            // Laid out with no size, so it takes no room from the tab's own children; onLayout
            // places it over them.
            addView(badge, new LayoutParams(0, 0));
        }
        badge.setText(String.valueOf(count));
        // A GONE badge takes no part in layout, and onLayout then leaves it unplaced.
        badge.setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (badge == null || badge.getVisibility() != VISIBLE) {
            return;
        }
        // The badge is measured unconstrained here because its 0 by 0 layout params gave it no
        // size in the normal measure pass.
        badge.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = badge.getMeasuredWidth();
        int height = badge.getMeasuredHeight();
        int right = getWidth();
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                // For example, with an icon whose right edge is 70 and top is 10, and a badge 20
                // wide and 16 high, right becomes 80 and top 2. The badge then spans 60 to 80
                // across and 2 to 18 down, overlapping the icon's corner. With no ImageView, it
                // sits at the tab's top right corner.
                right = Math.min(getChildAt(i).getRight() + width / 2, getWidth());
                top = Math.max(getChildAt(i).getTop() - height / 2, 0);
                break;
            }
        }
        badge.layout(right - width, top, right, top + height);
    }
}
