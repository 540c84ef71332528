/*
 * A FrameLayout whose height follows its measured width by the ratio resizeHeight to resizeWidth,
 * read from XML attributes and square by default.
 */
package ralderen.com.util.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ralderen.com.R;

public class ResizeLayout extends FrameLayout {

    /**
     * Default 1:1 ratio, kept when the layout is created from code or the attributes are absent;
     * resizeWidth must not be zero, since it is the divisor.
     */
    private int resizeWidth = 1;
    private int resizeHeight = 1;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ResizeLayout);
        resizeWidth = styledAttributes.getInt(R.styleable.ResizeLayout_resizeWidth, 1);
        resizeHeight = styledAttributes.getInt(R.styleable.ResizeLayout_resizeHeight, 1);
        styledAttributes.recycle();
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ResizeLayout);
        resizeWidth = styledAttributes.getInt(R.styleable.ResizeLayout_resizeWidth, 1);
        resizeHeight = styledAttributes.getInt(R.styleable.ResizeLayout_resizeHeight, 1);
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures children with the original specs first; the incoming height spec is
        // then ignored for the layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer math truncates. Example: width 300 with resizeWidth 4 and resizeHeight 3 gives
        // 300 * 3 / 4 = 225.
        int height = width * resizeHeight / resizeWidth;
        setMeasuredDimension(width, height);
    }
}
