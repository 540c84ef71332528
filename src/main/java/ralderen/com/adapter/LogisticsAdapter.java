/*
 * Supplies a RecyclerView with rows of the logistics item layout, each held by a ViewHolder that
 * looks up an image view and a text view once at creation. The row count is fixed at ten, and
 * binding changes nothing in a row.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.model.GirdViewEntity;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    Context mContext;
    List<GirdViewEntity> mList;

    /**
     * With this constructor mList stays null until setList is called.
     */
    public LogisticsAdapter(Context context) {
        mContext = context;
    }

    public LogisticsAdapter(Context context, List<GirdViewEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_logistics_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always ten, whatever mList holds or whether it is null.
        return 10;
    }

    public void setList(List<GirdViewEntity> list) {
        // Swaps the reference only; no notify call is made here.
        mList = list;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the two child views are found
     * once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }

}
