/*
 * A Toolbar whose built-in title is cleared and whose body is replaced by an inflated custom
 * layout with a back button, title text, status bar spacer and right-hand menu. Every constructor
 * calls addContentView, which looks up and caches these child views, so they exist before any
 * setter runs. The public setters then change text, icons, visibility and click listeners on the
 * cached views.
 */
package ralderen.com.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

/**
 * 标题
 */
public class TitleBar extends Toolbar {

	/**返回按钮容器*/
	private FrameLayout layoutBack;
	/**返回图标*/
	private ImageView ivBack;
	/**标题栏文字*/
	private TextView tvTitle;
	/**状态栏*/
	private View statusBar;
	/**右边菜单文字按钮*/
	private TextView tvRightText;
	/**右边菜单图片按钮*/
	private ImageView ivRightImage;
	/**菜单容器*/
	private LinearLayout layoutRight;

	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		addContentView(context);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		addContentView(context);
	}

	public TitleBar(Context context) {
		super(context);
		addContentView(context);
	}

	/**
	 * 显示或隐藏
	 * 
	 * @param view
	 * @param isShow
	 */
	private void setShowMenuView(View view, boolean isShow) {
		// Calls setVisibility only when the state actually changes; GONE also gives up the view's
		// layout space.
		if (isShow) {
			if (view.getVisibility() != VISIBLE)
				view.setVisibility(VISIBLE);
		} else {
			if (view.getVisibility() != GONE)
				view.setVisibility(GONE);
		}
	}

	
	public void addContentView(Context context){
		// Empties the Toolbar's own title so that only the custom tvTitle text shows.
		setTitle("");
		hideOverflowMenu();
		// Inflated without a parent, so the layout params it fills the bar with are given to
		// addView below.
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_title_bar_content, null);
		addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		ivBack = (ImageView) view.findViewById(R.id.iv_back);
		layoutBack = (FrameLayout) view.findViewById(R.id.layout_back);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
		statusBar = view.findViewById(R.id.status_bar);
		layoutRight = (LinearLayout) view.findViewById(R.id.layout_right_menu);
		tvRightText = (TextView) view.findViewById(R.id.tv_right_text);
		ivRightImage = (ImageView) view.findViewById(R.id.iv_right_image);
	}
	
	public String getTitleText(){
		// Reads the custom text view, not the Toolbar's own title.
		return tvTitle.getText().toString();
	}
	/**
	 * 隐藏返回按钮
	 */
	public void hideTitleBarBack(boolean isHide) {
		// GONE rather than INVISIBLE, so the hidden back area takes no space.
		layoutBack.setVisibility(isHide ? GONE : VISIBLE);
	}

	/**
	 * 设置标题栏返回按钮图片
	 * 
	 * @param img
	 */
	public void setBackIcon(int img) {
		ivBack.setImageResource(img);
	}

	/**
	 * 设置返回按钮监听
	 * 
	 * @param listener
	 */
	public void setOnClickBackListener(OnClickListener listener) {
		layoutBack.setOnClickListener(listener);
	}

	/**
	 * 设置右边菜单事件
	 * 
	 * @param res
	 * @param listener
	 */
	public void setOnClickRightListener(int res, OnClickListener listener) {
		// The listener is set on the whole right container, not just the icon; setRightIcon
		// switches the menu to its image form.
		layoutRight.setOnClickListener(listener);
		setRightIcon(res);
	}

	/**
	 * 设置标题栏点击监听
	 * 
	 * @param listener
	 */
	public void setOnClickTitleListener(OnClickListener listener) {
		tvTitle.setOnClickListener(listener);
	}

	public void setRightIcon(int res) {
		// The right menu's text and image are shown one at a time: this hides the text and shows
		// the image.
		tvRightText.setVisibility(View.GONE);
		ivRightImage.setVisibility(View.VISIBLE);
		ivRightImage.setImageResource(res);
	}

	/**
	 * 设置状态栏高度
	 */
	public void setStatusBarHeight(int value) {
		// value is a height in pixels.
		statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value));
	}

	public void setTitleRightDrawable(int id) {
		// Puts the drawable on the right of the title at its intrinsic size; 0 leaves the other
		// sides empty.
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
	}

	/**
	 * 设置标题栏文字
	 * 
	 * @param name
	 */
	public void setTitleText(String name) {
		tvTitle.setText(name);
	}

	/**
	 * 设置文字颜色
	 * 
	 * @param color
	 */
	@Override
	public void setTitleTextColor(int color) {
		// Overrides the Toolbar method so the colour goes to the custom title view.
		tvTitle.setTextColor(color);
	}

	/**
	 * 设置标题栏文字大小
	 * 
	 * @param size
	 */
	public void setTitleTextSize(float size) {
		// The float overload of TextView.setTextSize reads the size in sp units.
		tvTitle.setTextSize(size);
	}
	
}
