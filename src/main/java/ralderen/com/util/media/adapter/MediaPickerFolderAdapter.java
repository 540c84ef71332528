/*
 * Lists media folders, each row showing the folder name, its entity count in parentheses and a
 * thumbnail loaded through GlideImageLoader. Folders are copied in with setMediaFolder, and a
 * tapped row reports its adapter position, which getMediaFolder turns back into the folder. There
 * is no header row, so adapter positions index the backing list directly.
 */
package ralderen.com.util.media.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ralderen.com.R;
import ralderen.com.util.media.OnClickRecyclerViewItemListener;
import ralderen.com.util.media.model.MediaFolderEntity;
import ralderen.com.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹适配器
 */
public class MediaPickerFolderAdapter extends RecyclerView.Adapter<MediaPickerFolderAdapter.MediaPickerFolderViewHolder> {

    private OnClickRecyclerViewItemListener onItemListener;

    /**
     * Owned copy of the folders; setMediaFolder refills it in place, so this reference never
     * changes after construction.
     */
    private List<MediaFolderEntity> data;

    public MediaPickerFolderAdapter() {
        data = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public MediaFolderEntity getMediaFolder(int position ) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(MediaPickerFolderViewHolder holder, final int position) {

        MediaFolderEntity folder = data.get(position);

        holder.tv_name.setText(folder.getFolderName());

        // The count comes from the size of the folder's entity list; a folder holding 12 entities
        // shows "(12)".
        holder.tv_size.setText(String.format("(%s)", folder.getMediaList().size()));

        // The Glide request manager is taken from the row's context, so the load follows that
        // context's lifecycle.
        GlideImageLoader.loadBitmap(Glide.with(holder.itemView
                .getContext()), folder.getThumbPath(), R.color.colorLine, holder.iv_image);

        // The handler is installed on each bind because it captures the position this row was
        // bound with.
        if (onItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onClickItem(position);
                }
            });
        }

    }

    @Override
    public MediaPickerFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_media_picker_folder_item, parent, false);
        return new MediaPickerFolderViewHolder(itemView);
    }


    /**
     * A null argument is ignored; otherwise the list is cleared and refilled. No change
     * notification is sent here, so the RecyclerView shows the new folders once the caller
     * notifies it.
     */
    public final void setMediaFolder(List<MediaFolderEntity> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    public void setOnClickItemListener(OnClickRecyclerViewItemListener listener) {
        this.onItemListener = listener;
    }

    public static final class MediaPickerFolderViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_image;
        TextView tv_name;
        TextView tv_size;

        /**
         * All three views are looked up once per inflated row and reused on every later bind.
         */
        public MediaPickerFolderViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_folder);
            tv_name = (TextView) itemView.findViewById(R.id.tv_folder_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);

        }
    }
}
