/*
 * Hosts a grid picker of media items that hands loading, selection and result handling to its
 * presenter and only renders what the presenter sends back. Callers launch it through the static
 * startMediaPicker helpers, which pack the type, the preselected list and an optional max count
 * into the intent. On start the status-bar spacer is sized, the presenter reads the intent, the
 * four-column grid is built from presenter flags, and loading begins. The presenter then fills the
 * grid and folder list through addMediasToAdapter and setMediaFolderList and updates the buttons
 * through setSelectedSize. The title button opens a folder popup, created on first use, whose
 * selection swaps the grid contents.
 */
package ralderen.com.util.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.media.adapter.MediaPickerAdapter;
import ralderen.com.util.media.adapter.MediaPickerFolderAdapter;
import ralderen.com.util.media.model.MediaEntity;
import ralderen.com.util.media.model.MediaFolderEntity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerActivity extends BaseActivity<MediaPickerPresenter>
        implements OnClickRecyclerViewItemListener, View.OnClickListener {
    /**
     * Extra keys under which the launch intent carries its arguments.
     */
    public static final String MEDIA_PICKER_RESULT = "media_picker_result_list";
    public static final String MEDIA_PICKER_SELECTED_LIST = "media_picker_selected_list";
    public static final String MEDIA_PICKER_MAX_COUNT = "media_picker_max_count";
    public static final String MEDIA_PICKER_TYPE = "media_picker_type";

    /**
     * Code matched in onActivityResult for a camera capture; REQUEST_MEDIA_PICKER is the code the
     * launchers pass, so callers match it in their own result handling.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_MEDIA_PICKER = 0x1111;

    /**
     * View fields stay package-private so the binding class can assign them; they are null before
     * binding and after unbind.
     */
    View statusBar;
    ImageView ivTitleSelect;
    Button btnTitleSelect;
    RecyclerView rvMedia;
    Button btnPreview;
    Button btnDone;
    View layoutBack;

    private MediaPickerAdapter mediaAdapter;
    /**
     * The folder adapter is created during init, while the popup that shows it is built only when
     * the title button is first clicked.
     */
    private MediaPickerFolderAdapter mediaFolderAdapter;
    private MediaPickerFolderPopupWindow mFolderPopupWindow;


    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        // The order matters: handleIntent must run before initMediaRecyclerView because the
        // adapter is built from isHasCamera and getMediaType, and loading starts last so the
        // adapter exists when results arrive.
        initStatusBar();
        persenter.handleIntent(intent);
        initMediaRecyclerView();
        persenter.startLoadMedia();
    }

    private void initMediaRecyclerView() {
        // Four columns with a 1dp gap between cells.
        rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        int space = SizeUtils.dp2px(1.0F);
        rvMedia.addItemDecoration(new SpaceGridItemDecoration(space));
        mediaAdapter = new MediaPickerAdapter(persenter.isHasCamera(), persenter.getMediaType());
        mediaAdapter.setOnClickItemListener(this);
        rvMedia.setAdapter(mediaAdapter);
        // Creating the folder adapter here, before any popup exists, lets setMediaFolderList fill
        // it even if the popup is never opened.
        mediaFolderAdapter = new MediaPickerFolderAdapter();
    }



    private void initStatusBar() {
        // Below KitKat the spacer keeps the size its layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = BarUtils.getStatusBarHeight();
            // Only the height follows the status bar.
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight));
        }
    }

    @Override
    public MediaPickerPresenter newPresenter() {
        return new MediaPickerPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_media_picker;
    }

    /**
     * 开始选择图片
     * @param maxCount - 最大选择图片数量
     */
    public static void startMediaPicker(Activity activity, int type, int maxCount, ArrayList<MediaEntity> item) {
        // The result comes back to the calling activity under REQUEST_MEDIA_PICKER; item is the
        // current selection handed to the picker.
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(MEDIA_PICKER_TYPE, type);
        intent.putParcelableArrayListExtra(MEDIA_PICKER_SELECTED_LIST, item);
        intent.putExtra(MEDIA_PICKER_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, REQUEST_MEDIA_PICKER);
    }


    /**
     * Same as above but with no max count extra in the intent.
     */
    public static void startMediaPicker(Activity activity, int type, ArrayList<MediaEntity> item) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(MEDIA_PICKER_TYPE, type);
        intent.putParcelableArrayListExtra(MEDIA_PICKER_SELECTED_LIST, item);
        activity.startActivityForResult(intent, REQUEST_MEDIA_PICKER);
    }

    /**
     * Fragment variant: the result is delivered to the fragment's own onActivityResult rather than
     * only to the host activity's.
     */
    public static void startMediaPicker(Fragment fragment, int type, int maxCount, ArrayList<MediaEntity> item) {
        Intent intent = new Intent(fragment.getActivity(), MediaPickerActivity.class);
        intent.putExtra(MEDIA_PICKER_TYPE, type);
        intent.putParcelableArrayListExtra(MEDIA_PICKER_SELECTED_LIST, item);
        intent.putExtra(MEDIA_PICKER_MAX_COUNT, maxCount);
        fragment.startActivityForResult(intent, REQUEST_MEDIA_PICKER);
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Clicks on these four views all route through RxClickUtil to onClick below.
        RxClickUtil.handleViewClick(btnDone, this);
        RxClickUtil.handleViewClick(btnPreview, this);
        RxClickUtil.handleViewClick(btnTitleSelect, this);
        RxClickUtil.handleViewClick(layoutBack, this);
    }

    public void addMediasToAdapter(List<MediaEntity> list) {
        // A null or empty list leaves the grid unchanged, so an empty folder keeps showing the
        // previous items.
        if (list == null || list.isEmpty()) {
            return;
        }
        mediaAdapter.setMediaList(list);
    }

    public void setMediaFolderList(List<MediaFolderEntity> list) {
        // A null or empty folder list leaves the folder adapter as it was.
        if (list == null || list.isEmpty()) {
            return;
        }
        mediaFolderAdapter.setMediaFolder(list);

    }

    protected void showPopupFolderList() {
       // The popup and its callback are built once and reused, and the adapter is attached only at
       // creation.
       if (mFolderPopupWindow==null) {
           mFolderPopupWindow = new MediaPickerFolderPopupWindow(this, new MediaPickerFolderPopupWindow.Callback() {

               @Override
               public void onDismiss() {
                   ivTitleSelect.setImageResource(R.mipmap.ic_arrow_down);
               }

               @Override
               public void onSelect(MediaPickerFolderPopupWindow mPopupDialog, MediaFolderEntity folder) {
                   // Replaces the grid with the chosen folder's items and scrolls back to the
                   // first cell, then closes the popup and shows the folder name as the title.
                   addMediasToAdapter(folder.getMediaList());
                   rvMedia.scrollToPosition(0);
                   mPopupDialog.dismiss();
                   btnTitleSelect.setText(folder.getFolderName());
               }

               @Override
               public void onShow() {
                   ivTitleSelect.setImageResource(R.mipmap.ic_arrow_up);
               }
           });
           mFolderPopupWindow.setAdapter(mediaFolderAdapter);
       }
       // Each click shows the popup again, anchored below the back layout.
       mFolderPopupWindow.showAsDropDown(layoutBack);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful camera capture, the photo file named by the presenter is announced to
        // the media scanner; an empty name skips the broadcast.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            if (!TextUtils.isEmpty(persenter.getTakePhotoName())) {
                File file = new File(MediaUtil.getCameraPath(), persenter.getTakePhotoName());
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }
    }

    @Override
    public void onClickItem(int position) {
        // Selection logic lives in the presenter; this only forwards the adapter position.
        persenter.handleMediaSelected(position);
    }

    public MediaPickerAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public void setMediaPickerTitle(String text) {
        btnTitleSelect.setText(text);
    }

    public void setSelectedSize(int size) {
        // With a selection, both buttons are enabled and Done shows the count, so size 3 gives
        // 完成(3); zero or less disables them and drops the count.
        if (size > 0) {
            btnPreview.setEnabled(true);
            btnDone.setEnabled(true);
            btnDone.setText(String.format("%s(%s)", "完成", size));
        } else {
            btnPreview.setEnabled(false);
            btnDone.setEnabled(false);
            btnDone.setText("完成");
        }
    }

    public void hidePreviewButton() {
        btnPreview.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.btn_done:
                persenter.selectDone();
                break;
            case R.id.btn_preview:
                persenter.previewSelectedPhoto();
                break;
            case R.id.btn_title_select:
               showPopupFolderList();
                break;
            case R.id.layout_back:
               finish();
                break;
        }
    }
}
