/*
 * Callback contract for reporting a click on a list item by its adapter position.
 */
package ralderen.com.util.media;

public interface OnClickRecyclerViewItemListener {
    void onClickItem(int position);
}
