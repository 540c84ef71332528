/*
 * Groups media entities under one directory with a display name and a cover thumbnail, and defines
 * folder identity by path alone, compared without regard to letter case.
 */
package ralderen.com.util.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹类
 */
public class MediaFolderEntity {

    private String folderPath; // 文件夹路径
    private String folderName; // 文件夹名称
    private String thumbPath; // 缩略图路径
    /**
     * Starts as an empty list so entities can be added right away; setMediaList replaces the
     * reference rather than copying.
     */
    private List<MediaEntity> mediaList ;

    public MediaFolderEntity() {
        mediaList = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof MediaFolderEntity)) {
            return false;
        }
        MediaFolderEntity mediaFolder = (MediaFolderEntity) o;

        // If either path is null, the two folders are equal only when both paths are null.
        if (mediaFolder.getFolderPath() == null || folderPath == null) {
            return mediaFolder.getFolderPath() == folderPath;
        }
        // Example: "/DCIM/Camera" and "/dcim/camera" compare equal.
        return mediaFolder.getFolderPath().toLowerCase().equals(folderPath
                .toLowerCase());
    }

    @Override
    public int hashCode() {
        // Hashes the lowercased path to stay consistent with equals, so folders whose paths differ
        // only in case get the same hash; a null path hashes to 0.
        return folderPath == null ? 0 : folderPath.toLowerCase().hashCode();
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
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

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
    }
}
