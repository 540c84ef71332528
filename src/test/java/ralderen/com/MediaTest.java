/*
 * Tests of the media picker, its image preview and the avatar upload, run against generated media
 * on a fake SD card. `mediaStore()` points external storage at a temporary folder and registers
 * `MediaStoreProvider` under the MediaStore authority, so the picker's queries reach an in-memory
 * SQLite database. `image()` and `video()` write a file and insert its row, and the shared `added`
 * counter gives each later row a larger `date_added`, making it the newest. The helpers open the
 * picker, lay out and tap grid rows, and read the picks from the result Intent. Each test then
 * checks paths, counts, button texts or what the backend stored.
 */
package ralderen.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ralderen.com.activity.ImageGalleryActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.util.media.MediaPickerActivity;
import ralderen.com.util.media.adapter.MediaPickerAdapter;
import ralderen.com.util.media.adapter.MediaPickerFolderAdapter;
import ralderen.com.util.media.model.MediaEntity;

/** The media picker, the preview of the picks and the avatar change that uses them. */
public class MediaTest extends AppTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so no files carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's media store: the images table that the picker queries. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * `SQLiteDatabase.create(null)` makes a memory-only database, so each provider starts with
         * empty tables and loses them on close.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // A query whose projection or sort order names a column missing here makes SQLite
            // throw.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " date_added INTEGER, mini_thumb_magic INTEGER, bucket_display_name TEXT, _size INTEGER,"
                    + " mime_type TEXT, width INTEGER, height INTEGER)");
            // Same layout as `images`, except that it stores `duration` instead of `width` and
            // `height`.
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " date_added INTEGER, mini_thumb_magic INTEGER, bucket_display_name TEXT, _size INTEGER,"
                    + " mime_type TEXT, duration INTEGER)");
            return true;
        }

        /** The table of the URI: images or video. */
        private static String table(Uri uri) {
            // For the external images URI the path segments are `external`, `images` and `media`,
            // so index 1 is `images`, which matches a table name. The video URI gives `video` the
            // same way.
            return uri.getPathSegments().get(1);
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Cursor cursor = db.query(table(uri), projection, selection, args, null, null, order);
            // Registering the cursor for change notifications on this URI means the `notifyChange`
            // in `insert` reaches it. This is how an image added after the picker loaded can still
            // appear, as `cameraKeepsToTheMaximum` waits for.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // `db.insert` returns the new row id, or -1 on failure. That value is appended to the
            // URI as it is.
            long id = db.insert(table(uri), null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override public void shutdown() {
            // Closing the in-memory database discards everything that was inserted.
            db.close();
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Shared by `image()` and `video()`. Because of the pre-increment, the first file gets
     * 1700000000 + 1, the second + 2, and so on, so a later file always sorts as newer.
     */
    private int added;
    private MediaStoreProvider mediaStore;

    /** The device: its SD card, mounted, is the temporary folder; its media store is empty. */
    @Before
    public void mediaStore() {
        // The state must be mounted, and the root, public and external directories all point at
        // the same temporary folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(folder.getRoot().toPath());
        // Registering under `MediaStore.AUTHORITY` routes content-resolver calls for the
        // MediaStore URIs to this class. The instance is kept so `closeMediaStore` can shut it
        // down.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeMediaStore() {
        mediaStore.shutdown();
    }

    /** Writes an image of random pixels into a folder and adds it to the media store, newest last. */
    private String image(String dir, String name, int width, int height) throws IOException {
        return image(new File(new File(folder.getRoot(), dir), name), width, height);
    }

    private String image(File file, int width, int height) throws IOException {
        String name = file.getName();
        // The bucket name is taken from the parent directory's name, so the folder on disk and the
        // folder the picker shows always agree.
        String dir = file.getParentFile().getName();
        file.getParentFile().mkdirs();
        int[] pixels = new int[width * height];
        // Seeding with the name's hash gives the same pixels on every run. Random colours barely
        // compress, so 400×400 = 160000 pixels stay above the 150 KB that `changesTheAvatar`
        // checks.
        Random random = new Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) {
            // Setting the top byte makes every pixel fully opaque, while the random value supplies
            // the colour bits.
            pixels[i] = 0xff000000 | random.nextInt();
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DATE_ADDED, 1700000000 + ++added);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir);
        // `file.length()` is read after the stream has closed, so the recorded size is the real
        // file size.
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Tests compare this absolute path with `MediaEntity.getMediaPath()`.
        return file.getAbsolutePath();
    }

    /**
     * Only `refusedStorageClosesThePicker` leaves these permissions ungranted, so that the picker
     * has to ask for them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The avatar picker, from the settings' avatar row, once it lists the media. */
    private static MediaPickerActivity openPicker(SettingActivity settings) {
        tap(settings, R.id.my_avater_id);
        return loaded(next(MediaPickerActivity.class));
    }

    /** The picker once the media store's answer has shown. */
    private static MediaPickerActivity loaded(MediaPickerActivity picker) {
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // Position 0 is the camera tile, which `takePhoto` taps. A count above 1 therefore means
        // at least one medium has loaded. With three images the count is 4, and when storage is
        // refused it stays at 1.
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        return picker;
    }

    /** The picker as its Intent starts it, with this many picks allowed. */
    private static MediaPickerActivity openPicker(int maxCount) {
        // Type 0 lists images. `videosShowTheirLength` passes 1 to list videos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity.class)
                .putExtra(MediaPickerActivity.MEDIA_PICKER_TYPE, 0)
                .putExtra(MediaPickerActivity.MEDIA_PICKER_MAX_COUNT, maxCount);
        return open(MediaPickerActivity.class, intent);
    }

    /** The list's row at this adapter position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at the current size makes the RecyclerView bind rows for its
        // latest data. Only rows inside the laid-out area get a holder, and any other position
        // yields null and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        // Idling the main looper for a second runs the work the click posted before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }


    private static ArrayList<MediaEntity> picks(MediaPickerActivity picker) {
        // The result Intent exists only after the picker has called `setResult`, here when done is
        // tapped.
        return shadowOf(picker).getResultIntent().getParcelableArrayListExtra(MediaPickerActivity.MEDIA_PICKER_RESULT);
    }

    /** T1: the grid lists the images newest first, a folder filters them, done returns the pick. */
    @Test
    public void picksAnImage() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        String a = image("Camera", "a.png", 40, 30);
        image("Camera", "b.png", 30, 40);
        String c = image("Screenshots", "c.png", 20, 20);
        MediaPickerActivity picker = openPicker(openSettings(startLoggedIn()));
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        MediaPickerAdapter media = (MediaPickerAdapter) grid.getAdapter();
        // The 4 items are the camera tile plus three images, newest first: c.png at 1, b.png at 2,
        // a.png at 3.
        assertEquals(4, media.getItemCount());
        assertEquals(c, media.getMedia(1).getMediaPath());
        assertEquals(a, media.getMedia(3).getMediaPath());
        tap(picker, R.id.btn_title_select);
        // The folder list opens in a popup window whose content view is the RecyclerView itself.
        RecyclerView folders = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        MediaPickerFolderAdapter folderList = (MediaPickerFolderAdapter) folders.getAdapter();
        assertEquals(3, folderList.getItemCount());
        assertEquals("全部照片", folderList.getMediaFolder(0).getFolderName());
        // The "all photos" entry uses the newest image, c.png, as its thumbnail.
        assertEquals(c, folderList.getMediaFolder(0).getThumbPath());
        tapRow(folders, 2);
        assertEquals("Camera", text(picker, R.id.btn_title_select));
        // Inside Camera the grid holds the tile, b.png and a.png, so row 2 below is a.png.
        assertEquals(3, media.getItemCount());
        tapRow(grid, 2);
        assertEquals("完成(1)", text(picker, R.id.btn_done));
        tap(picker, R.id.btn_done);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(a, picks(picker).get(0).getMediaPath());
        assertTrue(picker.isFinishing());
    }

    /** S1: the pick opens in the preview; a tap closes it. */
    @Test
    public void previewsThePick() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        String a = image("Camera", "a.png", 40, 30);
        MediaPickerActivity picker = openPicker(openSettings(startLoggedIn()));
        tapRow(picker.findViewById(R.id.rv_media), 1);
        tap(picker, R.id.btn_preview);
        ImageGalleryActivity gallery = next(ImageGalleryActivity.class);
        // With a single pick, the index counter and the save button are hidden.
        assertArrayEquals(new String[]{a}, gallery.getIntent().getStringArrayExtra(ImageGalleryActivity.KEY_IMAGE));
        assertEquals(View.GONE, gallery.findViewById(R.id.tv_index).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.iv_save_img).getVisibility());
        View page = ((ViewPager) gallery.findViewById(R.id.vp_image)).getChildAt(0).findViewById(R.id.iv_preview);
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        // The page is shown first and its drawable arrives later, so the test waits for each in
        // turn.
        waitFor(() -> ((ImageView) page).getDrawable() != null);
        page.performClick();
        assertTrue(gallery.isFinishing());
    }

    /** True when the view shows a picture of more than one colour: a photo, not the seed's one-colour avatar. */
    private static boolean showsPhoto(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the top-left and bottom-right pixels are compared. Equal corners count as one
        // colour.
        return shown.getPixel(0, 0) != shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1);
    }

    /** Q6: the pick is compressed, uploaded and becomes the avatar that the profile shows. */
    @Test
    public void changesTheAvatar() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        String big = image("Camera", "big.png", 400, 400);
        // The file must start above 150 KB so that the compression step has something to reduce.
        assertTrue(new File(big).length() > 150 * 1024);
        MainActivity main = startLoggedIn();
        SettingActivity settings = openSettings(main);
        MediaPickerActivity picker = openPicker(settings);
        tapRow(picker.findViewById(R.id.rv_media), 1);
        tap(picker, R.id.btn_done);
        // `receiveResult` finds the request code by matching the picker's starting Intent, then
        // delivers the picker's result to settings as `onActivityResult`.
        shadowOf(settings).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        ImageView avatar = settings.findViewById(R.id.user_avater);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        waitFor(() -> backend().store().upload("uploads/1.jpg") != null);
        byte[] sent = backend().store().upload("uploads/1.jpg");
        assertTrue(sent.length <= 150 * 1024);
        // The upload decodes 400 pixels wide, so the size fell under 150 KB without the picture
        // being scaled down.
        assertEquals(400, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
        // The server's user record must now name the uploaded file as its head image.
        waitFor(() -> "uploads/1.jpg".equals(backend().store().user(PHONE).getString("userhead")));
        tap(settings, R.id.left_arrcow);
        // Resuming the main screen lets it show the new avatar once it has reloaded the profile.
        resume(main);
        waitFor(() -> showsPhoto(main.findViewById(R.id.user_avater)));
        SettingActivity again = openSettings(main);
        assertEquals("http://shop.example/uploads/1.jpg", again.getIntent().getStringExtra("avater"));
        waitFor(() -> showsPhoto(again.findViewById(R.id.user_avater)));
    }

    /** Q6: a pick that reaches the server empty is refused with its message, and the avatar stays. */
    @Test
    public void refusedUploadKeepsTheAvatar() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        String empty = image("Camera", "empty.png", 40, 30);
        SettingActivity settings = openSettings(startLoggedIn());
        MediaPickerActivity picker = openPicker(settings);
        tapRow(picker.findViewById(R.id.rv_media), 1);
        tap(picker, R.id.btn_done);
        // The file is truncated to zero bytes after the pick but before settings receives it, so
        // the upload that follows is empty.
        new FileOutputStream(empty).close();
        // The current head image is read before the upload so the last assert can show that it did
        // not change.
        String head = backend().store().user(PHONE).getString("userhead");
        shadowOf(settings).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        waitFor(() -> "没有上传文件".equals(toast()));
        assertEquals(head, backend().store().user(PHONE).getString("userhead"));
    }

    /** Picker rules: it stops at its maximum, and a second tap on a pick drops it. */
    @Test
    public void picksNoMoreThanTheMaximum() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        image("Camera", "a.png", 40, 30);
        image("Camera", "b.png", 30, 40);
        MediaPickerActivity picker = loaded(openPicker(1));
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // With a maximum of 1, row 1 (b.png, the newer image) is picked, and row 2 (a.png) is
        // refused with a toast. Tapping row 1 again drops b.png, which leaves the button disabled,
        // and row 2 can then be picked.
        tapRow(grid, 1);
        tapRow(grid, 2);
        assertEquals("最多只能选择 1 张图片", toast());
        assertEquals("完成(1)", text(picker, R.id.btn_done));
        tapRow(grid, 1);
        assertEquals("完成", text(picker, R.id.btn_done));
        assertFalse(picker.findViewById(R.id.btn_done).isEnabled());
        tapRow(grid, 2);
        tap(picker, R.id.btn_done);
        assertEquals(1, picks(picker).size());
        assertEquals("a.png", picks(picker).get(0).getMediaName());
    }

    /** Picker rules: refused storage permission is explained and the picker closes. */
    @Test
    public void refusedStorageClosesThePicker() throws IOException {
        image("Camera", "a.png", 40, 30);
        MediaPickerActivity picker = openPicker(1);
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // Both entries are denials, one for each of the two storage permissions asked for.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button of the explanation dialog closes the picker.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        // Only the camera tile is listed, because no media were read without the permission.
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_media)).getAdapter().getItemCount());
    }

    /** Picker rules: the camera tile takes a photo into the camera folder, and it comes picked. */
    @Test
    public void cameraTileAddsAPickedPhoto() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        image("Camera", "a.png", 40, 30);
        MediaPickerActivity picker = loaded(openPicker(1));
        File photo = takePhoto(picker);
        tap(picker, R.id.btn_done);
        assertEquals(photo.getAbsolutePath(), picks(picker).get(0).getMediaPath());
    }

    /** Taps the camera tile and answers as the camera app, with a photo; it shows picked. */
    private File takePhoto(MediaPickerActivity picker) throws IOException {
        // The cache is cleared before the tile is tapped so that FileProvider builds its roots
        // from this test's SD card.
        clearFileProviderRoots();
        tapRow(picker.findViewById(R.id.rv_media), 0);
        // This consumes the started Intent, which is why a later call returns null unless another
        // activity is started.
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI path is assumed to start with `/external` followed by the path under the SD
        // card. For example, `/external/DCIM/p.jpg` becomes `<sd card>/DCIM/p.jpg`.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external".length()));
        // Acting as the camera app, the test writes the photo to the requested output and adds its
        // row to the media store.
        image(photo, 30, 30);
        // The data Intent is null because the photo has already been written to the output URI.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> text(picker, R.id.btn_done).equals("完成(1)"));
        return photo;
    }

    /** Picker rules: a photo taken is picked once, whatever loads follow; at the maximum the camera stays shut. */
    @Test
    public void cameraKeepsToTheMaximum() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        image("Camera", "a.png", 40, 30);
        MediaPickerActivity picker = loaded(openPicker(1));
        takePhoto(picker);
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        image("Screenshots", "b.png", 20, 20);
        // The 4 items are the tile, a.png, the photo and b.png. The reload must keep the photo
        // picked exactly once, which is what `完成(1)` checks.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("完成(1)", text(picker, R.id.btn_done));
        tapRow(grid, 0);
        assertEquals("最多只能选择 1 张图片", toast());
        // Null means tapping the tile at the maximum started no camera activity, since `takePhoto`
        // already consumed its own Intent.
        assertNull(shadowOf(picker).getNextStartedActivityForResult());
    }

    /** Picker rules: a video shows its length, or "-- : --" when it has none. */
    @Test
    public void videosShowTheirLength() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        video("a.mp4", 0);
        video("b.mp4", 65000);
        MediaPickerActivity picker = loaded(open(MediaPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity.class)
                        .putExtra(MediaPickerActivity.MEDIA_PICKER_TYPE, 1)));
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // b.mp4 is newer, so it sits in row 1: 65000 ms is 65 s, shown as 01:05. a.mp4, with a
        // duration of 0, sits in row 2.
        assertEquals("01:05", text(row(grid, 1), R.id.tv_video_duration));
        assertEquals("-- : --", text(row(grid, 2), R.id.tv_video_duration));
    }

    /** Adds a video file of this length, in ms, to the media store's camera folder, newest last. */
    private void video(String name, long duration) throws IOException {
        File file = new File(new File(folder.getRoot(), "Camera"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 64 zero bytes are enough for the file to exist with a nonzero size. It holds no
            // actual video.
            out.write(new byte[64]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.DATE_ADDED, 1700000000 + ++added);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** FileProvider keeps the roots it first read for good; this device's SD card is new. */
    @SuppressWarnings("unchecked")
    private static void clearFileProviderRoots() {
        // `field()` with a null target reads the static field `sCache` and assumes it is a Map.
        try {
            ((Map<String, ?>) field(FileProvider.class, null, "sCache")).clear();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an `AssertionError`, so the test fails instead of
            // having to declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Preview rules: with several picks it counts "n/N" and a swipe turns the page. */
    @Test
    public void previewCountsThePages() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        image("Camera", "a.png", 40, 30);
        image("Camera", "b.png", 30, 40);
        MediaPickerActivity picker = loaded(openPicker(3));
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // With a maximum of 3, rows 1 and 2 pick b.png and a.png, giving two pages.
        tapRow(grid, 1);
        tapRow(grid, 2);
        assertEquals("完成(2)", text(picker, R.id.btn_done));
        tap(picker, R.id.btn_preview);
        ImageGalleryActivity gallery = next(ImageGalleryActivity.class);
        assertEquals("1/2", text(gallery, R.id.tv_index));
        ViewPager pager = gallery.findViewById(R.id.vp_image);
        View page = pager.getChildAt(0).findViewById(R.id.iv_preview);
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        // Swiping left turns to page 2, and swiping right returns to page 1.
        swipe(pager, -1);
        assertEquals("2/2", text(gallery, R.id.tv_index));
        swipe(pager, 1);
        assertEquals("1/2", text(gallery, R.id.tv_index));
    }

    /** Drags a finger across most of the view: to the left for -1, to the right for 1. */
    private static void swipe(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth();
        float y = view.getHeight() / 2f;
        // For a width of 1000, a left swipe starts at 800 and a right swipe starts at 200.
        float from = direction < 0 ? w * 0.8f : w * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of 6% each cover 60% of the width in total. For a width of 1000, a left swipe
        // therefore goes from 800 to 200, and the finger lifts at that same point 110 ms after
        // touching down.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    from + direction * i * w * 0.06f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP,
                from + direction * w * 0.6f, y, 0));
        // Idling for a second lets the pager finish scrolling before the index is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Preview rules: an image over three times as tall as wide is marked and opens zoomable. */
    @Test
    public void longImageOpensZoomable() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The image is 100 / 20 = 5 times as tall as it is wide, which is over the threefold
        // limit.
        image("Camera", "long.png", 20, 100);
        MediaPickerActivity picker = loaded(openPicker(1));
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        tapRow(grid, 1);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_long_photo).getVisibility());
        tap(picker, R.id.btn_preview);
        ImageGalleryActivity gallery = next(ImageGalleryActivity.class);
        View page = ((ViewPager) gallery.findViewById(R.id.vp_image)).getChildAt(0);
        SubsamplingScaleImageView big = page.findViewById(R.id.iv_big_image);
        waitFor(() -> big.getVisibility() == View.VISIBLE);
        // A long image is shown in the zoomable view instead of the plain preview.
        assertEquals(View.GONE, page.findViewById(R.id.iv_preview).getVisibility());
        assertEquals(2f, big.getMaxScale(), 0);
        waitFor(big::hasImage);
    }
}
