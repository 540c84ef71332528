/*
 * Shows a month as a 6 by 7 grid of day cells, starting on Sunday, and flips between two identical
 * pages with slide animations when the month changes. setCalendarDate writes the month held in
 * calendarday into the page that currentCalendar points to. It also fills the shared dates array
 * with a "yyyy-MM-dd" key per cell, which is used to look up a background resource in
 * dayBgColorMap and a mark image in marksMap. addMark, removeMark, setCalendarDayBgColor and their
 * variants change one of these maps and then call setCalendarDate. A tap on a cell works out its
 * row and column from the view tree and reports the matching dates entry to the click listener.
 */
package ralderen.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ralderen.com.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义日历（可弹动切换效果）
 */
public class SignCalendar extends ViewFlipper implements GestureDetector.OnGestureListener{
	
    public static final int COLOR_BG_WEEK_TITLE = Color.parseColor("#FF5959");//顶部周栏背景颜色
    public static final int COLOR_TX_WEEK_TITLE = Color.parseColor("#FFFFFF");//顶部周栏文字颜色
    public static final int BEFORE_TODAY_BACKGROUND = Color.parseColor("#FFE4E4E4");//今天之前日历背景颜色
    public static final int COLOR_TX_THIS_MONTH_DAY = Color.parseColor("#000000");//本月文字颜色
    public static final int COLOR_TX_OTHER_MONTH_DAY = Color.parseColor("#ff999999");//非本月文字颜色
    public static final int COLOR_TX_THIS_DAY = Color.parseColor("#00ff00");//如果今天在本月文字上显示的颜色
    public static final int COLOR_BG_THIS_DAY = Color.parseColor("#ffcccccc");//今天的背景颜色
    public static final int COLOR_BG_CALENDAR = Color.parseColor("#FFFFFF");
	/**
	 * Six rows are needed because a 31-day month that starts on a Saturday spans 6 + 31 = 37
	 * cells, more than five weeks hold; drawFrame and setCalendarDate both loop over these counts.
	 */
	private int ROWS_TOTAL = 6;
	private int COLS_TOTAL = 7;
    /**
     * Holds the key of every cell in the last rendered month, including grey days of the months
     * before and after; it is shared by both pages, so it always describes the last
     * setCalendarDate call.
     */
    private String[][] dates = new String[ROWS_TOTAL][COLS_TOTAL];

	/**
	 * Starts on Sunday because Date.getDay() returns 0 for Sunday, so a day's weekday number is
	 * also its column index.
	 */
	private String[] weekday = { "日", "一", "二", "三", "四", "五", "六" };
	/**
	 * Treated as "today": a cell gets the highlight colour only when its date, month and year all
	 * match this value.
	 */
	private Date thisday = new Date(); // 当前日期
	/**
	 * Always day 1 of the shown month, so getDay() gives the weekday the month starts on; every
	 * place that changes calendarYear or calendarMonth rebuilds it.
	 */
	private Date calendarday;
	/**
	 * Zero-based, 0 to 11; the listener and getCalendarMonth report it plus one.
	 */
	private int calendarMonth; // 显示的月份
	private int calendarYear; // 显示的年份
	
	/**
	 * currentCalendar is the page that setCalendarDate writes into and that getDateView reads
	 * from.
	 */
	private LinearLayout firstCalendar, secondCalendar, currentCalendar;
	private OnCalendarClickListener onCalendarClickListener;
	private OnCalendarDateChangedListener onCalendarDateChangedListener;
	/**
	 * Keyed by the format() string; the value is a drawable resource id handed to setMarker.
	 */
	private Map<String, Integer> marksMap = new HashMap<String, Integer>();
	/**
	 * Values go to setBackgroundResource, so they are resource ids rather than ARGB colour ints.
	 */
	private Map<String,Integer> dayBgColorMap = new HashMap<String,Integer>();
	private GestureDetector gd;
     // 切换月份的动画
     private Animation push_left_in,push_left_out,push_right_in,push_right_out;
     
	/**
	 * Read from a dimension resource in drawFrame; a mark image is drawn as a square of 2 * tb
	 * pixels.
	 */
	private float tb;//一个标示的大小
    public interface OnCalendarClickListener {
        /**
         * row 从上到下(0~?)， column 从左到右(0~6)*/
        void onCalendarClick(int row, int column, String dateFormat);
    }

	public SignCalendar(Context context) {
		super(context);
		// Both constructors end in init, so both pages and the current month exist as soon as the
		// view is created.
		init();
	}

	public SignCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 是否有该天的标记
	 */
	public boolean hasMarked(String datetime){
		// Any stored value counts as marked; only the key's presence is tested.
		return marksMap.get(datetime) != null;
	}
	
	/**
	 * 添加一个标记
	 */
	public void addMark(String datetime, int src){
		// Every single add or remove redraws the whole grid, which is why the list and array
		// variants put all keys first and redraw once.
		marksMap.put(datetime, src);
		setCalendarDate();
	}
	
	/**
	 * 添加一个标记
	 */
	public void addMark(Date date, int src){
		// Turns the Date into the same "yyyy-MM-dd" key that the grid uses, so both overloads
		// reach the same entry.
		addMark(format(date), src);
	}
	
	/**
	 * 添加多个标记
	 */
	public void addMarks(List<String> datetimes, int src){
		for (int i = 0; i < datetimes.size(); i++) {
			// A date that is already present has its resource id replaced, not duplicated.
			marksMap.put(datetimes.get(i), src);
		}
		setCalendarDate();
	}
	
	/**
	 * 添加多个标记
	 */
	public void addMarks(Date[] dates, int src){
		for (int i = 0; i < dates.length; i++) {
			marksMap.put(format(dates[i]), src);
		}
		setCalendarDate();
	}
	
	/**
	 * 移除标记
	 */
	public void removeMark(String datetime){
		marksMap.remove(datetime);
		setCalendarDate();
	}
	
	/**
	 * 移除标记
	 */
	public void removeMark(Date date){
		removeMark(format(date));
	}
	
	/**
	 * 移除所有标记
	 */
	public void removeAllMarks(){
		marksMap.clear();
		setCalendarDate();
	}
	
	/**
	 * 移除所有日期上背景颜色
	 */
	public void removeAllBgColor(){
		dayBgColorMap.clear();
		setCalendarDate();
	}
	
	/**
	 * 清除所有标记和背景颜色
	 */
	@SuppressWarnings("deprecation")
	public void clearAll(){
		// Only the maps are emptied here; the cells keep their current backgrounds and images
		// until something else calls setCalendarDate, such as showCalendar.
		marksMap.clear();
		dayBgColorMap.clear();
	}
	
	/**
	 * 初始化控件
	 */
	@SuppressWarnings("deprecation")
	private void init() {
		setBackgroundColor(COLOR_BG_CALENDAR);
		
		// Gets this view as its listener; dispatchTouchEvent passes every touch through it.
		gd = new GestureDetector(getContext(), this);
		 // The left pair is used by nextMonth and the right pair by lastMonth.
		 push_left_in=AnimationUtils.loadAnimation(getContext(), R.anim.activity_slide_left_in);
		 push_left_out=AnimationUtils.loadAnimation(getContext(), R.anim.activity_slide_left_out);
		 push_right_in=AnimationUtils.loadAnimation(getContext(), R.anim.activity_slide_right_in);
		 push_right_out=AnimationUtils.loadAnimation(getContext(), R.anim.activity_slide_right_out);
        firstCalendar = new LinearLayout(getContext());
        firstCalendar.setOrientation(LinearLayout.VERTICAL);
        firstCalendar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
				LayoutParams.MATCH_PARENT));

        secondCalendar = new LinearLayout(getContext());
        secondCalendar.setOrientation(LinearLayout.VERTICAL);
        secondCalendar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
        		LayoutParams.MATCH_PARENT));
        // Starts on the first page, which is child 0 and so the one ViewFlipper shows at first.
        currentCalendar = firstCalendar;
        this.addView(firstCalendar);
        this.addView(secondCalendar);
        
        // Both frames must be built before setCalendarDate, because getDateView looks cells up by
        // child index.
        drawFrame(firstCalendar);
        drawFrame(secondCalendar);
		// Date.getYear() counts years from 1900 and getMonth() is zero-based, so these turn them
		// into a calendar year and a 0 to 11 month.
		calendarYear = thisday.getYear() + 1900;
		calendarMonth = thisday.getMonth();
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
	}
	
	/**
	 * 画框架
	 */
	private void drawFrame(LinearLayout layout){
		
		/**Header*/
		LinearLayout header = new LinearLayout(getContext());
        header.setBackgroundColor(COLOR_BG_WEEK_TITLE);
        header.setOrientation(LinearLayout.HORIZONTAL);
		// Extra height is split 0.5 to 7 with the content, so the header gets its text height plus
		// 1/15 of the leftover space.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
        		LayoutParams.WRAP_CONTENT, 0.5f);
        // Set again for each page; both calls read the same resource, so the value does not
        // change.
        tb = getResources().getDimension(R.dimen.activity_horizontal_margin);
		header.setLayoutParams(params);
		layout.addView(header);
        for (int i = 0; i < COLS_TOTAL; i++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 10, 0, 10);
            text.setText(weekday[i]);
            text.setTextColor(Color.WHITE);
			// Zero width with weight 1 makes the seven day labels equally wide, lined up with the
			// seven cells in each row.
			LinearLayout.LayoutParams weekParam = new LinearLayout.LayoutParams(
					0, LayoutParams.MATCH_PARENT, 1);
            text.setLayoutParams(weekParam);
            header.addView(text);
        }
        
        /**Content*/
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // The content is the page's child 1, after the header at index 0; getDateView relies on
        // this order.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
        		0, 7);
        content.setLayoutParams(contentParams);
        layout.addView(content);
        for (int row = 0; row < ROWS_TOTAL; row++) {
        	LinearLayout rowLayout = new LinearLayout(getContext());
        	rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        	LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
        			0, 1);
        	rowLayout.setLayoutParams(rowParams);
        	content.addView(rowLayout);
            for (int col = 0; col < COLS_TOTAL; col++) {
                final RelativeLayout dateLayout = new RelativeLayout(getContext());
                LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, 
                		LayoutParams.MATCH_PARENT, 1);
                dateLayout.setLayoutParams(cellParams);
                // setOnClickListener below marks the view clickable again, so cells still receive
                // taps.
                dateLayout.setClickable(false);
                rowLayout.addView(dateLayout);
                dateLayout.setOnClickListener(new OnClickListener() {
            		
            		@Override
            		public void onClick(View v) {
            			// The row and column come from view indices: the cell's index in its row
            			// is the column, and the row's index in the content is the row, so the
            			// third cell of the fifth row gives row 4 and column 2.
            			ViewGroup rl = (ViewGroup) v.getParent();
            			int row = 0;
            			int column = 0;
            			for (int j = 0; j < rl.getChildCount(); j++) {
							if (v.equals(rl.getChildAt(j))) {
								column = j;
								break;
							}
						}
            			ViewGroup ll = (ViewGroup) rl.getParent();
            			for (int j = 0; j < ll.getChildCount(); j++) {
							if (rl.equals(ll.getChildAt(j))) {
								row = j;
								break;
							}
						}
            			if (onCalendarClickListener!=null) {
            				// Both pages have the same layout, so the indices are valid for the
            				// shared dates array, which holds the last rendered month.
            				onCalendarClickListener.onCalendarClick(row, column, dates[row][column]);
						}
            			
            		}
            	});
            }
        }
	}
	
	
	public void showCalendar(){
		// Goes back to the system's current month, not to thisday.
		Date date = new Date();
		calendarYear = date.getYear() + 1900;
		calendarMonth = date.getMonth();
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
	}
	public void showCalendar(int year ,int month){
		calendarYear = year;
		// The month argument is one-based, so 1 means January and is stored as 0.
		calendarMonth = month - 1;
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
	}
	/**
	 * 设置日历数据
	 */
	@SuppressWarnings("deprecation")
	private void setCalendarDate() {
		// 计算每个月的第一天是星期几
		int iMonthFirst_DayOfWeek = calendarday.getDay();
		// getDateNum takes the Date-style year counted from 1900 and a zero-based month, the same
		// form calendarday returns.
		int iMonthDays = getDateNum(calendarday.getYear(), calendarday.getMonth());
		int day = 1; // day是本月的计数器
		int dayNext = 1; // dayNext是下个月的计数器
		
		for (int row = 0; row < ROWS_TOTAL; row++) {
			for (int col = 0; col < COLS_TOTAL; col++) {
				// Example: if the month starts on a Wednesday (3) and the previous month has 31
				// days, day0 starts at 31 - 3 + 1 = 29, columns 0 to 2 get 29, 30 and 31, and col
				// is set to 2 so that the loop carries on at column 3 with day 1.
				if (row == 0 && col == 0 && iMonthFirst_DayOfWeek != 0) {
					// 上个月
					int lastMonthDays, year,month;
					// January steps back to December of the year before.
					if (calendarday.getMonth()==0) {
						year = calendarday.getYear()-1;
						month=11;
					}else {
						year = calendarday.getYear();
						month = calendarday.getMonth()-1;
					}
					lastMonthDays = getDateNum(year,month);
					int day0 = lastMonthDays - iMonthFirst_DayOfWeek + 1;
					for (int n = 0; n < iMonthFirst_DayOfWeek; n++,day0++) {
						RelativeLayout dateLayout= getDateView(0, n);
						dateLayout.setGravity(Gravity.TOP);
						TextView tv;
						
						// Child 0 is the day's TextView and is created only on first render; later
						// renders reuse it. A mark image, if any, is child 1.
						if (dateLayout.getChildCount() > 0){  
							tv = (TextView) dateLayout.getChildAt(0);
						}else{
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
							        		LayoutParams.MATCH_PARENT);
							tv = new TextView(getContext());
							tv.setLayoutParams(lp);
							tv.setGravity(Gravity.CENTER);
							dateLayout.addView(tv);
						}
							
						tv.setText(Integer.toString(day0));
						tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);

						// The year is still in from-1900 form, which is what this Date constructor
						// expects.
						dates[0][n] = format(new Date(year, month, day0));
						if (dayBgColorMap.get(dates[0][n])!=null){
							tv.setBackgroundResource(dayBgColorMap.get(dates[0][n]));
						}else{
							tv.setBackgroundColor(Color.TRANSPARENT);
						}
						setMarker(dateLayout,0,n);
					}
					col = iMonthFirst_DayOfWeek - 1;
				} else {
					RelativeLayout dateLayout = getDateView(row, col);
					TextView tv;
					dateLayout.setGravity(Gravity.TOP);
					
					if (dateLayout.getChildCount()>0){
						tv = (TextView) dateLayout.getChildAt(0);
					}else {
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
				        		LayoutParams.MATCH_PARENT);
						tv = new TextView(getContext());
						tv.setLayoutParams(lp);
						tv.setGravity(Gravity.CENTER);
						dateLayout.addView(tv);
					}
					// Once the month's days run out, the remaining cells take the next-month
					// branch.
					if (day <= iMonthDays) {
						dates[row][col] = format(new Date(calendarday.getYear(),
								calendarday.getMonth(), day));
						tv.setText(Integer.toString(day));
						// Only the cell matching thisday gets the highlight; other days of that
						// month get the normal colour; every day of any other month is shown grey.
						if ((thisday.getDate() == day)
								&& (thisday.getMonth() == calendarday.getMonth())
								&& (thisday.getYear() == calendarday.getYear())) {
							tv.setTextColor(COLOR_TX_THIS_DAY);
							
						} else if (thisday.getMonth() == calendarday.getMonth() && 
								thisday.getYear() == calendarday.getYear()){
							tv.setTextColor(COLOR_TX_THIS_MONTH_DAY);
						}else{
							tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						}
						if (dayBgColorMap.get(dates[row][col])!=null){
							tv.setBackgroundResource(dayBgColorMap.get(dates[row][col]));
						}else{
							tv.setBackgroundColor(Color.TRANSPARENT);
						}
						setMarker(dateLayout,row,col);
						day++;
					} else { // 下一个月
						// December rolls over into January of the next year; dayNext counts those
						// trailing days from 1.
						if (calendarday.getMonth() == 11) {
							dates[row][col] = format(new Date(calendarday.getYear() + 1,
									0, dayNext));
						} else {
							dates[row][col] = format(new Date(calendarday.getYear(),
									calendarday.getMonth() + 1, dayNext));
						}
						tv.setText(Integer.toString(dayNext));
						tv.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
							
						if ((dayBgColorMap.get(dates[row][col])==null)){
							tv.setBackgroundColor(Color.TRANSPARENT);
						}
						setMarker(dateLayout,row,col);
						dayNext++;
					}
				}
			}
		}
	}
	
	/**
	 * 设置标记
	 */
	private void setMarker(RelativeLayout dateLayout, int row, int col){
		// Keeps child 1 in step with the map: an image is added when the cell is marked and has
		// none, and removed when the cell is unmarked but still has one.
		int childCount = dateLayout.getChildCount();
		if (marksMap.get(dates[row][col])!=null) {
			if (childCount<2){
				// The image is 2 * tb pixels square and centred over the day number.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (tb * 2),
						(int) (tb * 2));
				lp.setMargins(0, 0, 1, 1);
				lp.addRule(RelativeLayout.CENTER_IN_PARENT);
				
				ImageView img = new ImageView(getContext());
				img.setImageResource(marksMap.get(dates[row][col]));
				img.setLayoutParams(lp);
				img.setImageResource(R.mipmap.qian_dao_bg);
				dateLayout.addView(img);
			}
		}else if (childCount > 1) {
			dateLayout.removeView(dateLayout.getChildAt(1));
		}
	}
	
	/**
	 * 设置日历中某一天的背景颜色
	 */
	public void setCalendarDayBgColor(String date,int BgColor){
		// BgColor is used as a resource id by setBackgroundResource when the grid is drawn.
		dayBgColorMap.put(date, BgColor);
		setCalendarDate();
	}
	
	/**
	 * 设置日历中某一天的背景颜色
	 */
	public void setCalendarDayBgColor(Date date,int BgColor){
		setCalendarDayBgColor(format(date),BgColor);
	}
	
	/**
	 * 设置日历中某一天的背景颜色
	 */
	public void setCalendarDayBgColor(String[] dates,int BgColor){
		for (int i = 0; i < dates.length; i++) {
			dayBgColorMap.put(dates[i], BgColor);
		}
		setCalendarDate();
	}
	
	/**
	 * 设置日历中每一天的背景颜色
	 */
	public void setCalendarDaysBgColor(List<String> dates,int BgColor){
		for (int i = 0; i < dates.size(); i++) {
			dayBgColorMap.put(dates.get(i), BgColor);
		}
		setCalendarDate();
	}
	
	/**
	 * 去除日历某一天的背景颜色
	 */
	public void removeCalendarDayBgColor(String date){
		dayBgColorMap.remove(date);
		setCalendarDate();
	}
	
	/**
	 * 去除日历某一天的背景颜色
	 */
	public void removeCalendarDayBgColor(Date date){
		removeCalendarDayBgColor(format(date));
	}

	/**
	 * 获取指定月的天数
	 */
	@SuppressWarnings("deprecation")
	private int getDateNum(int limitYear, int limitMonth) {
		// clear() drops the fields of the current time, so only the year and month set below
		// affect the result.
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(Calendar.YEAR, limitYear + 1900);
		c.set(Calendar.MONTH, limitMonth);
		// getActualMaximum follows leap years, so February gives 29 in a leap year and 28
		// otherwise.
		return c.getActualMaximum(Calendar.DATE);
	}

	/**
	 * 获取日期控件
	 */
	private RelativeLayout getDateView(int row, int col) {
		// Child 1 of a page is the content; child 0 is the week header.
		LinearLayout rowLayout = (LinearLayout) currentCalendar.getChildAt(1);
		LinearLayout dayLayout = (LinearLayout) rowLayout.getChildAt(row);
		RelativeLayout dateLayout = (RelativeLayout) dayLayout.getChildAt(col);
		return dateLayout;
	}
	
	/**
	 * 显示下一个月
	 */
	public synchronized void nextMonth(){
		// Switches to the hidden page before drawing, so the visible page is unchanged until
		// showNext slides it out. With two children, showNext and showPrevious each move to the
		// other page, matching this swap.
		currentCalendar = currentCalendar==firstCalendar?secondCalendar:firstCalendar;
		setInAnimation(push_left_in);
		setOutAnimation(push_left_out);
		// December moves to January of the next year.
		if (calendarMonth==11){
			calendarYear = calendarYear + 1;
			calendarMonth = 0;
		}else {
			calendarMonth = calendarMonth + 1;
		}
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
		showNext();
		if (onCalendarDateChangedListener!=null) {
			// Reports a one-based month, so January is 1.
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth + 1);
		}
	}
	/**
	 * 显示上一个月
	 */
	public synchronized void lastMonth(){
		// Works like nextMonth in reverse: January moves back to December of the year before, and
		// the right-slide animations are used.
		currentCalendar = currentCalendar==firstCalendar?secondCalendar:firstCalendar;
		setInAnimation(push_right_in);
		setOutAnimation(push_right_out);
		if (calendarMonth==0){
			calendarYear = calendarYear - 1;
			calendarMonth = 11;
		}else {
			calendarMonth = calendarMonth - 1;
		}
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
		showPrevious();
		if (onCalendarDateChangedListener!=null) {
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth + 1);
		}
	}
	/**
	 * 返回当前显示日历的月份
	 */
	public int getCalendarMonth(){
		// Read from calendarday and made one-based.
		return calendarday.getMonth()+1;
	}
	/**
	 * 返回当前显示日历的年份
	 */
	public int getCalendarYear(){
		return calendarday.getYear()+1900;
	}
	
	/**
	 * 返回对应位置的日期
	 */
	public String getDate(int row, int col){
		// row is 0 to 5 and col is 0 to 6; the value is the key from the last render, which may
		// fall in the previous or next month.
		return dates[row][col];
	}

	@SuppressWarnings("deprecation")
	private String format(Date date) {
		// Builds keys as "yyyy-MM-dd", for example month index 0 becomes "01"; keys passed in to
		// the maps must use this exact form to match.
		return addZero(date.getYear() + 1900, 4) + "-" + addZero(date.getMonth() + 1, 2) + "-"
				+ addZero(date.getDate(), 2);
	}

	/**
	 * Pads with leading zeros to width 2 or 4; any other len returns the number as it is.
	 */
	private static String addZero(int num, int len) {
		String result = "";
		if (len == 2) {
			if (num < 10) {
				result = "0" + num;
			} else {
				result = num + "";
			}
		} else if (len == 4) {
			if (num < 10) {
				result = "000" + num;
			} else if (num < 100 && num > 10) {
				result = "00" + num;
			} else if (num < 1000 && num > 100) {
				result = "0" + num;
			} else {
				result = num + "";
			}
		} else {
			result = num + "";
		}
		return result;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (e1.getX()-e2.getX()>20) {//左移
		}else if (e1.getX()-e2.getX()<20) {//右移
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An event that the detector reports as handled stops here and never reaches the cells'
        // click listeners; all others go through the normal dispatch.
        if (gd != null && gd.onTouchEvent(ev)) {
            return true;
        }
        
        return super.dispatchTouchEvent(ev);
    }
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The view's own result is whatever the detector returns.
		return gd.onTouchEvent(event);
	}

	/**
	 * Called after each month flip with a one-based month.
	 */
	public interface OnCalendarDateChangedListener{
		/**
		 * 返回日历当前的年份、月份
		 */
		public void onCalendarDateChanged(int year,int month);
	}
	
	/**
	 * Getter and Setter方法
	 */
	
	public OnCalendarClickListener getOnCalendarClickListener() {
		return onCalendarClickListener;
	}

	public void setOnCalendarClickListener(
			OnCalendarClickListener onCalendarClickListener) {
		this.onCalendarClickListener = onCalendarClickListener;
	}
	
	public OnCalendarDateChangedListener getOnCalendarDateChangedListener() {
		return onCalendarDateChangedListener;
	}
	
	public void setOnCalendarDateChangedListener(
			OnCalendarDateChangedListener onCalendarDateChangedListener) {
		this.onCalendarDateChangedListener = onCalendarDateChangedListener;
	}
	
	public Date getThisday() {
		return thisday;
	}

	public void setThisday(Date thisday) {
		// The new value only affects highlighting at the next setCalendarDate.
		this.thisday = thisday;
	}
	
	public Map<String, Integer> getDayBgColorMap() {
		// Returns the live map, so entries added through it show at the next redraw.
		return dayBgColorMap;
	}

	public void setDayBgColorMap(Map<String, Integer> dayBgColorMap) {
		// Replaces the map without redrawing; the current cells keep their backgrounds until
		// setCalendarDate runs again.
		this.dayBgColorMap = dayBgColorMap;
	}
}
