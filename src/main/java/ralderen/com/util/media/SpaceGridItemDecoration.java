/*
 * Adds the same spacing on all four sides of every RecyclerView item.
 */
package ralderen.com.util.media;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public SpaceGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets from neighbouring items add up, so adjacent items sit 2 * space apart while the
        // outer edge gets one space.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
