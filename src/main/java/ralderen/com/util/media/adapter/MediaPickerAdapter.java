/*
 * Feeds a RecyclerView grid for picking photos or videos, optionally with a camera tile pinned at
 * adapter position 0. A single mediaType chosen at construction sets the view type of every
 * non-camera cell: 0 uses the photo layout, 1 the video layout, and type 2 is the camera tile. The
 * camera tile has no backing entity, so with hasCamera every adapter position is one ahead of its
 * mediaList index, and getItemCount, getMedia and onBindViewHolder all apply that offset. Callers
 * fill the list through setMediaList, receive taps as adapter positions through the item listener,
 * and refresh single cells with updateMediaItem.
 */
package ralderen.com.util.media.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import b.c.a.a.Logger;

import ralderen.com.R;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.media.MediaUtil;
import ralderen.com.util.media.OnClickRecyclerViewItemListener;
import ralderen.com.util.media.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.MediaPickerViewHolder> {

    /**
     * Entities owned by the adapter; setMediaList copies elements into this list rather than
     * keeping the caller's list, so later changes to the caller's list are not seen here.
     */
    private List<MediaEntity> mediaList;
    private OnClickRecyclerViewItemListener onClickItemListener;
    private RequestOptions options;
    /**
     * When true, adapter position 0 is the camera tile and the entity at list index i sits at
     * adapter position i+1.
     */
    private boolean hasCamera = true;
    /**
     * Returned as the view type for all non-camera positions; only 0 and 1 match a layout in
     * onCreateViewHolder.
     */
    private int mediaType = 0;


    public MediaPickerAdapter(boolean hasCamera, int mediaType) {
        mediaList = new ArrayList<>();
        this.hasCamera = hasCamera;
        this.mediaType = mediaType;
        // One shared thumbnail request for every photo and video cell: center-cropped and
        // downsampled to 160x160 pixels.
        options = new RequestOptions().placeholder(0).centerCrop().override(160, 160);
    }

    @Override
    public int getItemCount() {
        // Example: 5 entities with the camera tile give 6 rows; without it, 5.
        if (hasCamera) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The camera check comes first, so with hasCamera set, position 0 is type 2 whatever
        // mediaType holds.
        if (position == 0 && hasCamera) {
            return 2; // 第一张图像视频为拍照
        }
        return mediaType;
    }

    /**
     * Maps an adapter position back to a list index; with the camera tile, position 3 returns
     * mediaList.get(2), and position 0 would ask ArrayList for index -1 and throw
     * IndexOutOfBoundsException, so callers must not pass the camera position.
     */
    public MediaEntity getMedia(int position) {
        if (hasCamera) {
            position -= 1;
        }
        return mediaList.get(position);
    }

    @Override
    public void onBindViewHolder(MediaPickerViewHolder holder, final int position) {

        // The type is recomputed from the position so each branch reads only the holder fields
        // that were looked up for that layout.
        int type = getItemViewType(position);

        switch (type) {

            case 0: // 图片

                // Same camera offset as getMedia: with hasCamera set, position 1 reads index 0.
                MediaEntity media = mediaList.get(hasCamera ? position - 1 : position);

                // Selection drives both the check mark and the dimming mask, so the two stay in
                // step after each bind.
                holder.ivSelectedMark.setSelected(media.isSelected());
                holder.layoutMask.setVisibility(media.isSelected() ? View.VISIBLE : View.GONE);
                // Each visibility is set in both branches because a recycled holder keeps whatever
                // state its previous item left behind.
                if (MediaUtil.isImageGif(media.getMediaPath())) {
                    holder.ivIsGif.setVisibility(View.VISIBLE);
                } else {
                    holder.ivIsGif.setVisibility(View.GONE);
                }
                if (MediaUtil.isLongImage(media)) {
                    holder.tvLongPhoto.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLongPhoto.setVisibility(View.GONE);
                }
                // The request is tied to the cell's context, and loading into the same ImageView
                // replaces any request still pending from the holder's earlier item.
                RequestBuilder<Bitmap> builder = Glide.with(holder.itemView.getContext())
                        .asBitmap();
                builder.load(media.getMediaPath());
                builder.apply(options);
                builder.into(holder.ivPhoto);
                break;

            case 1: // 视频

                MediaEntity video = mediaList.get(hasCamera ? position - 1 : position);

                Logger.log("size:"+video.getMediaSize());
                Logger.log("duration:"+video.getVideoDuration());
                RequestBuilder<Bitmap> builder2 = Glide.with(holder.itemView)
                        .asBitmap();
                builder2.load(video.getMediaPath());
                builder2.apply(options);
                builder2.into(holder.ivVideoThumb);
                // A zero or negative duration shows a placeholder text instead of a formatted
                // time.
                if (video.getVideoDuration() <= 0) {
                    holder.tvVideoDuration.setText("-- : --");
                } else {
                    // The duration is in milliseconds and formatElapsedTime takes seconds: 65000
                    // ms becomes 65 s and shows as 01:05.
                    holder.tvVideoDuration.setText(DateUtils.formatElapsedTime(video.getVideoDuration() / 1000));
                }
                holder.ivSelectedMark.setSelected(video.isSelected());
                holder.layoutMask.setVisibility(video.isSelected() ? View.VISIBLE : View.GONE);

                break;
            // The camera tile has no entity, so nothing is bound here; only the click handling
            // below applies to it.
            case 2: // 拍照

                break;

        }

        // The handler is installed on each bind because it captures this bind's adapter position;
        // that position includes the camera offset, so the receiver maps it through getMedia.
        if (onClickItemListener != null) {
            RxClickUtil.handleViewClick(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemListener.onClickItem(position);
                }
            });
        }

    }

    @Override
    public MediaPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 不同判断是哪种(拍照,视频还是图片)的item
        //   创建子类的实例并返回该实例
        MediaPickerViewHolder holder = null;

        // Each view type inflates its own layout, and the holder constructor then looks up only
        // that layout's views.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_media_picker_camera_item, parent, false);
            holder = new MediaPickerViewHolder(itemView, viewType);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_media_picker_video_item, parent, false);
            holder = new MediaPickerViewHolder(itemView, viewType);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_media_picker_photo_item, parent, false);
            holder = new MediaPickerViewHolder(itemView, viewType);
        }

        return holder;
    }


    /**
     * Replaces the contents and redraws every row; a null or empty argument returns early, leaving
     * the current items and display unchanged.
     */
    public void setMediaList(List<MediaEntity> mediaList) {
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        if (!this.mediaList.isEmpty()) {
            this.mediaList.clear();
        }
        this.mediaList.addAll(mediaList);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickRecyclerViewItemListener listener) {
        this.onClickItemListener = listener;
    }

    /**
     * 更新adapter的干净简单写法
     */
    public void updateMediaItem(int index) {
        // index is an adapter position, so with the camera tile the entity at list index i is
        // refreshed by passing i+1.
        notifyItemChanged(index);
    }

    /**
     * 多类型的ViewHolder的处理
     */
    public static final class MediaPickerViewHolder extends RecyclerView.ViewHolder {

        ImageView ivVideoThumb;
        ImageView ivPhoto;
        View layoutMask;
        ImageView ivSelectedMark;
        TextView tvVideoDuration;
        ImageView ivIsGif;
        TextView tvLongPhoto;

        /**
         * Views absent from the chosen layout stay null: photo holders have no duration text,
         * video holders have no GIF or long-image marks, and camera holders (type 2) look up none
         * at all.
         */
        public MediaPickerViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                ivPhoto = (ImageView) itemView.findViewById(R.id.iv_image);
                layoutMask = itemView.findViewById(R.id.lay_mask);
                ivSelectedMark = (ImageView) itemView.findViewById(R.id.cb_selected);
                ivIsGif = (ImageView) itemView.findViewById(R.id.iv_is_gif);
                tvLongPhoto = (TextView) itemView.findViewById(R.id.tv_long_photo);
            } else if (viewType == 1) {
                ivVideoThumb = (ImageView) itemView.findViewById(R.id.iv_video_thumb);
                layoutMask = itemView.findViewById(R.id.lay_mask);
                ivSelectedMark = (ImageView) itemView.findViewById(R.id.cb_selected);
                tvVideoDuration = (TextView) itemView.findViewById(R.id.tv_video_duration);
            }

        }
    }
}
