/*
 * Shows a full-width, white drop-down list of media folders and reports its life to a Callback.
 * The constructor builds a vertical RecyclerView as the whole content and routes dismissal to
 * callback.onDismiss. setAdapter turns a row tap into callback.onSelect with that row's folder.
 * showAsDropDown reports onShow once the window is up.
 */
package ralderen.com.util.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import ralderen.com.util.media.adapter.MediaPickerFolderAdapter;
import ralderen.com.util.media.model.MediaFolderEntity;

/**
 * Drop-down list of the media folders. The callback hears when it shows, when it closes and which
 * folder was tapped.
 */
public class MediaPickerFolderPopupWindow extends PopupWindow {

    private final Callback callback;
    private final RecyclerView recyclerView;

    public MediaPickerFolderPopupWindow(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Being focusable with outside touches allowed lets a tap outside the popup close it. That
        // close reaches callback.onDismiss through the listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                MediaPickerFolderPopupWindow.this.callback.onDismiss();
            }
        });
    }

    public void setAdapter(final MediaPickerFolderAdapter adapter) {
        // The click listener goes on the adapter before it is attached. The position indexes the
        // adapter's folders, so the callback gets the tapped folder along with this popup.
        adapter.setOnClickItemListener(new OnClickRecyclerViewItemListener() {
            @Override
            public void onClickItem(int position) {
                callback.onSelect(MediaPickerFolderPopupWindow.this, adapter.getMediaFolder(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // onShow is called only after the window is shown. Other show methods, such as
        // showAtLocation, are not overridden and so never report onShow.
        callback.onShow();
    }

    public interface Callback {
        void onDismiss();

        void onSelect(MediaPickerFolderPopupWindow popupWindow, MediaFolderEntity folder);

        void onShow();
    }
}
