/*
 * Drives a media picker screen. It reads the launch intent for image or video mode, the selection
 * limit and any earlier picks, asks for storage permission, then loads the device's images or
 * videos through a CursorLoader whose id equals the media type. Each loaded row becomes a
 * MediaEntity grouped by parent folder behind a leading all-media folder, and is marked selected
 * when its path matches an earlier pick or a just-captured photo or video. Taps toggle selection
 * up to maxCount; with the camera tile, a tap at position 0 starts capture after permission
 * instead. selectDone returns the selection to the caller, and handleIntent must run first because
 * it creates the shared selection list.
 */
package ralderen.com.util.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.ImageGalleryActivity;
import ralderen.com.util.dialog.DialogHelper;
import ralderen.com.util.media.model.MediaEntity;
import ralderen.com.util.media.model.MediaFolderEntity;

import io.reactivex.functions.Consumer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import b.c.a.a.Logger;

import b.e.a.Permission;
import b.e.a.PermissionRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerPresenter extends BasePresenter<MediaPickerActivity> implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column order matters: onLoadFinished reads indices 0 to 7 from either array interchangeably,
     * so both arrays must keep data, name, date, id, thumb, bucket, size and MIME type at the same
     * positions. Index 2 (date added) also drives the newest-first sort. Images add width and
     * height at 8 and 9.
     */
    private final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT};

    /**
     * Same first eight columns as IMAGE_PROJECTION; index 8 here is duration, read only in video
     * mode.
     */
    private final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION};

    // 0: 图片, 1: 视频
    private int mediaType = 0;

    /**
     * Current picks, shared by the toggle, load, preview and result paths. It is created in
     * handleIntent, so every other method assumes that ran first. Entries passed in through the
     * intent are separate objects from the ones built on load, which is why load matching uses
     * paths.
     */
    private ArrayList<MediaEntity> selectedMediaList;
    /**
     * When true, adapter position 0 is the camera or record tile rather than a media item.
     */
    private boolean hasCamera = true;
    private int maxCount = Integer.MAX_VALUE;// 最大可选

    /**
     * Pending capture markers: takePhotoName holds the file name given to the camera, and
     * recordVideoPath holds the recorded file's path. The next load auto-selects the matching row
     * and clears the marker so it is added only once.
     */
    private String takePhotoName;
    private String recordVideoPath;

    /**
     * Toggles the item at the adapter position. Deselecting always succeeds, while selecting is
     * refused with a toast once the list holds maxCount items. The selected count is pushed to the
     * view in every case. Example: with maxCount 2 and two picks, tapping a third item shows the
     * toast and leaves it unselected.
     */
    private void setSelectedMediaChange(int position) {
        MediaEntity mediaEntity = getV().getMediaAdapter().getMedia(position);
        if (mediaEntity.isSelected()) {
            mediaEntity.setSelected(false);
            selectedMediaList.remove(mediaEntity);
            getV().getMediaAdapter().updateMediaItem(position);
        } else {
            if (selectedMediaList.size() == maxCount) {
                Toast.makeText(getV(), "最多只能选择 " + maxCount + (mediaType == 0 ? " 张图片" : " 个视频"), Toast.LENGTH_SHORT).show();
            } else {
                mediaEntity.setSelected(true);
                selectedMediaList.add(mediaEntity);
                getV().getMediaAdapter().updateMediaItem(position);
            }
        }
        getV().setSelectedSize(selectedMediaList.size());
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getTakePhotoName() {
        return takePhotoName;
    }

    /**
     * Resets the selection and reads the mode, the limit and any earlier picks from the launch
     * intent. A missing type gives images (0), and a missing limit leaves it at Integer.MAX_VALUE.
     * In video mode the title switches and the camera tile stays on.
     */
    public void handleIntent(Intent intent) {
        selectedMediaList = new ArrayList<>();
        mediaType = intent.getIntExtra(MediaPickerActivity.MEDIA_PICKER_TYPE, 0);
        if (mediaType == 1) {
            getV().setMediaPickerTitle("选择视频");
            hasCamera = true;
        }
        maxCount = intent.getIntExtra(MediaPickerActivity.MEDIA_PICKER_MAX_COUNT, Integer.MAX_VALUE);

        ArrayList<MediaEntity> mediaEntities = intent.getParcelableArrayListExtra(MediaPickerActivity.MEDIA_PICKER_SELECTED_LIST);
        Logger.log("mediaList:" + mediaEntities);
        // A null or empty extra leaves the selection empty.
        if (mediaEntities != null && !mediaEntities.isEmpty()) {
            Logger.log(mediaEntities.size());
            selectedMediaList.addAll(mediaEntities);
        }
    }

    /**
     * With the camera tile present, position 0 starts photo capture or video recording instead of
     * selection, but not when the list is already full. Example: with maxCount 3 and three picks,
     * tapping 0 shows the limit toast, while tapping 5 still reaches setSelectedMediaChange, which
     * may deselect but not add.
     */
    public void handleMediaSelected(int position) {
        if (hasCamera) {
            if (selectedMediaList.size() > maxCount || position == 0 && selectedMediaList.size() == maxCount) {
                Toast.makeText(getV(), "最多只能选择 " + maxCount + (mediaType == 0 ? " 张图片" : " 个视频"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (position == 0) {
                if (mediaType == 0) {
                    requestCamera();
                } else if (mediaType == 1) {
                    recordVideo();
                }
                return;
            }
        }
        setSelectedMediaChange(position);
    }

    public boolean isHasCamera() {
        return hasCamera;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id comes from startLoadMedia as the media type, so 0 queries external images and 1
        // external videos, both sorted newest first by date added. Any other id yields no loader.
        if (id == 0) {
            return new CursorLoader(getV(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
        } else if (id == 1) {
            return new CursorLoader(getV(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    , VIDEO_PROJECTION, null, null, VIDEO_PROJECTION[2] + " DESC");
        }
        return null;
    }

    /**
     * Builds the media list and folder groups from the cursor and pushes them to the view. With a
     * null or empty cursor nothing is pushed, not even the selected count.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            int count = data.getCount();
            ArrayList<MediaEntity> mediaEntities = new ArrayList<>();
            List<MediaFolderEntity> allMediaFolderList = new ArrayList<>();

            // 添加所有照片的文件夹
            MediaFolderEntity baseMediaFolderEntity = new MediaFolderEntity();
            // Index 0 of the folder list is the synthetic all-media folder with an empty path; its
            // thumbnail is set after the scan.
            baseMediaFolderEntity.setFolderName(mediaType == 0 ? "全部照片" : "全部视频");
            baseMediaFolderEntity.setFolderPath("");
            allMediaFolderList.add(baseMediaFolderEntity);

            Logger.log("count:" + count);
            if (count > 0) {
                data.moveToFirst();
                do {
                    // Columns are looked up by name through the projection of the current mode,
                    // which is why both projections share positions 0 to 7.
                    String mediaPath = data.getString(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[0] : VIDEO_PROJECTION[0]));
                    String mediaName = data.getString(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[1] : VIDEO_PROJECTION[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[2] : VIDEO_PROJECTION[2]));
                    long mediaId = data.getLong(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[3] : VIDEO_PROJECTION[3]));
                    String mediaThumb = data.getString(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[4] : VIDEO_PROJECTION[4]));
                    String folderName = data.getString(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[5] : VIDEO_PROJECTION[5]));
                    long size = data.getLong(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[6] : VIDEO_PROJECTION[6]));
                    String mimeType = data.getString(data.getColumnIndexOrThrow(mediaType == 0 ? IMAGE_PROJECTION[7] : VIDEO_PROJECTION[7]));

                    // Rows are skipped when the file is gone, is not a regular file, or, in video
                    // mode, exceeds 150 MiB (1024 * 1024 * 150 = 157,286,400 bytes). The continue
                    // inside the do-while jumps to moveToNext, so the scan carries on.
                    File mediaFile = new File(mediaPath);
                    if (!mediaFile.exists() || !mediaFile.isFile()
                            || (mediaType != 0 && mediaFile.length() > 1024 * 1024 * 150)) {
                        // 文件不存在或视频文件大于150M
                        continue;
                    }
                    MediaEntity mediaEntity = new MediaEntity();
                    mediaEntity.setMediaPath(mediaPath);
                    mediaEntity.setMediaName(mediaName);
                    mediaEntity.setDate(dateTime);
                    mediaEntity.setId(mediaId);
                    mediaEntity.setThumbPath(mediaThumb);
                    mediaEntity.setFolderName(folderName);
                    mediaEntity.setMediaSize(size);
                    mediaEntity.setMediaType(mediaType);
                    mediaEntity.setMimeType(mimeType);
                    if (mediaType == 0) {
                        int imageWidth = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[8]));
                        int imageHeight = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[9]));
                        mediaEntity.setImageWidth(imageWidth);
                        mediaEntity.setImageHeight(imageHeight);
                    }
                    if (mediaType == 1) {
                        long duration = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[8]));

                        mediaEntity.setVideoDuration(duration);
                    }

                    mediaEntities.add(mediaEntity);

                    // A photo just taken matches by display name, the timestamped .jpg set in
                    // takePhoto. Clearing the marker stops a second row from adding it twice.
                    if (takePhotoName != null && takePhotoName.equals(mediaEntity.getMediaName())) {
                        mediaEntity.setSelected(true);
                        selectedMediaList.add(mediaEntity);
                        takePhotoName = null;
                    }

                    // A recorded video matches by full path, as set through setRecordVideoPath.
                    if (recordVideoPath != null && recordVideoPath.equals(mediaEntity.getMediaPath())) {
                        mediaEntity.setSelected(true);
                        selectedMediaList.add(mediaEntity);
                        recordVideoPath = null;
                    }
                    // Earlier picks are separate objects, so new rows are marked selected by path
                    // equality while the selection list keeps the old objects.
                    if (selectedMediaList.size() > 0) {
                        // 之前如果选择过
                        for (MediaEntity media : selectedMediaList) {
                            if (media.getMediaPath().equals(mediaEntity.getMediaPath())) {
                                mediaEntity.setSelected(true);
                            }
                        }
                    }

                    // Groups rows by the file's parent directory; contains and indexOf rely on
                    // MediaFolderEntity's equality. The first media seen in a folder, the newest
                    // given the sort, becomes its thumbnail.
                    File folder = new File(mediaPath).getParentFile();

                    MediaFolderEntity mediaFolderEntity = new MediaFolderEntity();
                    mediaFolderEntity.setFolderName(folder.getName());
                    mediaFolderEntity.setFolderPath(folder.getAbsolutePath());
                    if (!allMediaFolderList.contains(mediaFolderEntity)) {// 之前不存在
                        mediaFolderEntity.getMediaList().add(mediaEntity);
                        mediaFolderEntity.setThumbPath(mediaEntity.getMediaPath());
                        allMediaFolderList.add(mediaFolderEntity);
                    } else {// 之前存在这个目录
                        MediaFolderEntity folderEntity = allMediaFolderList.get(allMediaFolderList.indexOf(mediaFolderEntity));
                        folderEntity.getMediaList().add(mediaEntity);
                    }
                } while (data.moveToNext());

                getV().addMediasToAdapter(mediaEntities);

                // The all-media folder holds the same entity objects as the grid and the
                // per-folder lists.
                baseMediaFolderEntity.getMediaList().addAll(mediaEntities);//所有照片, 全部照片
                String basePath = null;
                // The "all" thumbnail is the newest media, camera tile or not (the tile is no entry
                // of mediaEntities); it stays null when the list is empty.
                if (hasCamera) {
                    if (mediaEntities.size() > 0) {
                        basePath = mediaEntities.get(0).getMediaPath();
                    }
                } else {// 没有相机
                    if (mediaEntities.size() > 0) {
                        basePath = mediaEntities.get(0).getMediaPath();
                    }
                }
                baseMediaFolderEntity.setThumbPath(basePath);
                getV().setMediaFolderList(allMediaFolderList);

                // Drops picks whose local file has vanished, while http and https paths are
                // treated as remote and kept. Removal happens after the loop so the list is not
                // changed while it is iterated.
                if (selectedMediaList.size() > 0) {
                    List<MediaEntity> removeMediaList = new ArrayList<>();
                    for (MediaEntity entity : selectedMediaList) {
                        if (entity.getMediaPath().startsWith("http://") || entity.getMediaPath().startsWith("https://")) {
                            continue;
                        }
                        File file = new File(entity.getMediaPath());
                        if (!file.exists()) {
                            // 图片文件不存在，说明被删除
                            Logger.log("图片已被删除:" + file.getAbsolutePath());
                            removeMediaList.add(entity);
                        }
                    }
                    if (!removeMediaList.isEmpty()) {
                        selectedMediaList.removeAll(removeMediaList);
                    }
                }
                // The count is pushed last so it reflects the pruned selection.
                getV().setSelectedSize(selectedMediaList.size());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * For images, all selected paths go to the gallery, opened at index 0. For videos, only the
     * first selected entry is played by an external viewer, so the list must not be empty here.
     * From Android N a FileProvider content URI with a read grant is used, while older releases
     * get a plain file URI.
     */
    public void previewSelectedPhoto() {
        if (mediaType == 0) {
            String[] selectedMediaPath = new String[selectedMediaList.size()];
            int i = 0;
            for (MediaEntity entity : selectedMediaList) {
                selectedMediaPath[i] = entity.getMediaPath();
                i++;
            }
            ImageGalleryActivity.startImageGallery(getV(), selectedMediaPath, 0, false);
        } else {
            File videoFile = new File(selectedMediaList.get(0).getMediaPath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri videoUri;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                videoUri = FileProvider.getUriForFile(getV(), "com.sevenday.loan.app.provider", videoFile);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                videoUri = Uri.fromFile(videoFile);
            }
            intent.setDataAndType(videoUri, "video/*");
            getV().startActivity(intent);
        }
    }

    /**
     * Asks for camera and audio together. The callback acts only on denial: it shows a toast and a
     * dialog whose confirm button opens the application settings list and whose cancel button does
     * nothing.
     */
    @SuppressLint("CheckResult")
    protected void recordVideo() {
        PermissionRequester permissionRequester = new PermissionRequester(getV());
        permissionRequester.request(Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtils.showShort("没有开启打开摄像头及录制音频的权限");
                            DialogHelper.getConfirmDialog(getV(), "权限设置"
                                    , "没有打开摄像头及录制音频的权限, 你需要去设置中开启打开摄像头及录制音频."
                                    , "去设置", "取消", false, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                            ActivityUtils.startActivity(intent);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).show();
                        }
                    }
                });
    }

    /**
     * Asks for the camera alone. If granted, takePhoto starts; when the system would show a
     * rationale, only a log line follows; otherwise a dialog offers this app's details settings
     * page. Errors from the request are ignored.
     */
    @SuppressLint("CheckResult")
    protected void requestCamera() {
        PermissionRequester mPermissionsRequester = new PermissionRequester(getV());
        mPermissionsRequester.requestOne(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() { // 监听用户允许的操作请求
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    Logger.log(permission.name + "权限打开");
                    takePhoto();
                } else if (permission.shouldShowRationale) {
                    Logger.log(permission.name + "显示权限");
                } else {
                    Logger.log(permission.name + "权限拒绝");
                    DialogHelper.getConfirmDialog(getV(), "权限设置"
                            , "没有相机权限, 你需要去设置中开启使用相机的权限."
                            , "去设置", "取消", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent localIntent = new Intent();
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    localIntent.setData(Uri.fromParts("package", getV().getPackageName(), null));
                                    ActivityUtils.startActivity(localIntent);
                                }
                            }, null).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    /**
     * Hands the current selection back to the caller under MEDIA_PICKER_RESULT with RESULT_OK and
     * closes the screen.
     */
    public void selectDone() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(MediaPickerActivity.MEDIA_PICKER_RESULT, selectedMediaList);
        getV().setResult(Activity.RESULT_OK, intent);
        getV().finish();
    }

    public void setRecordVideoPath(String recordVideoPath) {
        this.recordVideoPath = recordVideoPath;
    }

    /**
     * Needs storage read and write access before querying. On grant, the loader id is the media
     * type, so onCreateLoader picks the image or video query. On denial, either dialog button
     * finishes the picker; the confirm button first opens this app's settings.
     */
    @SuppressLint("CheckResult")
    public void startLoadMedia() {
        PermissionRequester permissionRequester = new PermissionRequester(getV());
        permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    getV().getLoaderManager().initLoader(mediaType, null, MediaPickerPresenter.this);
                } else {
                    DialogHelper.getConfirmDialog(getV(), "权限设置"
                            , "没有读写sd卡的权限, 你需要去设置中开启使用读写sd卡的权限."
                            , "去设置", "取消", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent localIntent = new Intent();
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    localIntent.setData(Uri.fromParts("package", getV().getPackageName(), null));
                                    ActivityUtils.startActivity(localIntent);
                                    getV().finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getV().finish();
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Clears any stale marker first, so a failed start leaves nothing to auto-select. It needs
     * mounted external storage and a camera directory from MediaUtil, created when absent;
     * otherwise a toast shows and no capture starts. The output file is named with the current
     * millisecond time plus .jpg, passed to the camera as EXTRA_OUTPUT, and its name is kept for
     * matching on the next load.
     */
    protected void takePhoto() {
        takePhotoName = null;
        Logger.log("进入拍照函数...");
        String path = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = MediaUtil.getCameraPath();
            File file = new File(path);
            if (!file.exists()) {
                //不存在就创建
                file.mkdirs();
            }
        }
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getV(), "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        String timeName = System.currentTimeMillis() + ".jpg";
        this.takePhotoName = timeName;
        Logger.log("imageName:" + timeName);
        File imagePath = new File(path, timeName);//将时间作为图片名
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mPhotoUri;
        int sdkInt = Build.VERSION.SDK_INT;
        Logger.log("SDK_INT:" + sdkInt);
        // From Android N a file URI may not be passed to another app, so the path goes through
        // FileProvider.
        if (sdkInt >= Build.VERSION_CODES.N) {
            mPhotoUri = FileProvider.getUriForFile(getV(), "com.sevenday.loan.app.provider", imagePath);
        } else {
            mPhotoUri = Uri.fromFile(imagePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        Logger.log("启动相机...");
        // The camera's result returns to the activity under REQUEST_TAKE_PHOTO.
        getV().startActivityForResult(intent, MediaPickerActivity.REQUEST_TAKE_PHOTO);
    }
}
