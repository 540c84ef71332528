/*
 * Plain record for one photo or video in the picker, carrying its file location, metadata and the
 * selection flag the adapters read when binding. Its Parcelable support writes fields in one fixed
 * order and reads them back through the protected Parcel constructor in that same order. CREATOR
 * is the entry point Android uses to rebuild instances and arrays from a Parcel.
 */
package ralderen.com.util.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaEntity implements Parcelable {
    private long id; // 图片ID
    private String mediaPath; // 图片路径
    private String mediaName; // 图片名称
    private String folderName;
    private String thumbPath;
    private long date; // 时间
    /**
     * Defaults to 0; the picker adapter chooses each cell's layout from its own mediaType, not
     * from this field.
     */
    private int mediaType = 0; // 媒体类型
    private String mimeType;
    /**
     * Read at bind time to set the check mark and mask, and carried through parcelling so a
     * selection survives being passed between components.
     */
    private boolean isSelected; // 是否选择
    private long mediaSize; // 媒体大小
    /**
     * Held in milliseconds, since the adapter divides it by 1000 before formatting; a value of
     * zero or less is shown as unknown.
     */
    private long videoDuration; // 视频时长
    private int imageWidth;
    private int imageHeight;

    public MediaEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor must read the same types in
        // the same sequence, or every later field is misread.
        dest.writeLong(this.id);
        dest.writeString(this.mediaPath);
        dest.writeString(this.mediaName);
        dest.writeLong(this.date);
        dest.writeInt(this.mediaType);
        dest.writeString(this.mimeType);
        // The flag travels as one byte, 1 for selected and 0 otherwise; on reading, any nonzero
        // byte becomes true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.folderName);
        dest.writeLong(this.mediaSize);
        dest.writeLong(this.videoDuration);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
    }

    /**
     * Mirrors writeToParcel field for field; a new field has to be added at the same point in both
     * methods.
     */
    protected MediaEntity(Parcel in) {
        this.id = in.readLong();
        this.mediaPath = in.readString();
        this.mediaName = in.readString();
        this.date = in.readLong();
        this.mediaType = in.readInt();
        this.mimeType = in.readString();
        this.isSelected = in.readByte() != 0;
        this.folderName = in.readString();
        this.mediaSize = in.readLong();
        this.videoDuration = in.readLong();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one entity and newArray when unparcelling an array
     * of them.
     */
    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel source) {
            return new MediaEntity(source);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
}
