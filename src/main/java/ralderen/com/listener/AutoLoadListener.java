/*
 * Calls the callback when an AbsListView comes to rest at its last item twice in a row with that
 * item at the same screen position. Only idle scroll states are examined. The first idle stop at
 * the bottom records the last position and its Y coordinate and returns; a matching second stop
 * calls execute. Every other idle state, including the one that fires, resets both values to 0.
 */
package ralderen.com.listener;

import android.view.View;
import android.widget.AbsListView;

public class AutoLoadListener implements AbsListView.OnScrollListener {
  private AutoLoadCallBack mCallback;
  private int lastVisiblePosition = 0, lastVisiblePositionY = 0;

  public AutoLoadListener(AutoLoadCallBack callback) {
    this.mCallback = callback;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

    switch (scrollState) {
      case SCROLL_STATE_IDLE:

        // 判断滚动到底部
        if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
          int lastposition = view.getChildCount() - 1;
          View lastView = view.getChildAt(lastposition);
          int[] location = new int[2];
          lastView.getLocationOnScreen(location);
          int lastPostionY = location[1];
          // Both the position and the Y value must differ to record a new stop. If only one of
          // them differs, neither branch runs and the stored values are reset below.
          if (view.getLastVisiblePosition() != lastVisiblePosition && lastVisiblePositionY != lastPostionY) {
            // 如果拉到最后,记录最后一条记录的位置,以及最后一条纪录的位置
            lastVisiblePosition = view.getLastVisiblePosition();
            lastVisiblePositionY = lastPostionY;
            return;
          } else if (view.getLastVisiblePosition() == lastVisiblePosition
              && lastVisiblePositionY == lastPostionY) {
            // 如果等于
            // 说明
            // 1.滑到底部,上拉;
            // 2.滑动到底部,停着不动;
            mCallback.execute();
          }
        }
        // Example: if the last item is at position 19 with Y 1500, the first stop stores 19/1500
        // and the second fires execute, then both values return to 0, so a third stop only records
        // again.
        lastVisiblePosition = 0;
        lastVisiblePositionY = 0;
        break;

    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {

  }

  public interface AutoLoadCallBack {
    public void execute();
  }
}
