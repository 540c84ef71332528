/*
 * Lists TableEntity names as single TextView rows in a plain RecyclerView, colouring each row
 * colorTopaza when getIsbainse is true and colorText otherwise. Taps go to the GoodsListlistener
 * set through setGoodsListlistener, which receives the row's position.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.TableEntity;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class TextTvAdapter extends RecyclerView.Adapter<TextTvAdapter.ViewHolder> {

    private GoodsListlistener goodsListlistener;
    /**
     * Held by reference; the count and each bound entity are read live from this list.
     */
    private List<TableEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;
    private LayoutHelper layoutHelper;

    public TextTvAdapter(Context context, List<TableEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return girditemlist.size();
    }

    public List<TableEntity> getListItem() {
        return girditemlist;
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * a null check.
     */
    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder hodleView, final int position) {
        final TableEntity bean = girditemlist.get(position);
        hodleView.itme.setText(bean.getName());
        // Both branches set a colour, so a recycled holder never keeps the previous row's colour.
        if (bean.getIsbainse()) {
            hodleView.itme.setTextColor(context.getResources().getColor(R.color.colorTopaza));
        } else {
            hodleView.itme.setTextColor(context.getResources().getColor(R.color.colorText));
        }
        hodleView.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                goodsListlistener.GoodsItem(position);
            }
        });

    }


    public interface GoodsListlistener {
        void GoodsItem(int pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_texttv, parent, false));
    }


    /**
     * Holds the single text view, looked up once when the holder is created.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView itme;

        public ViewHolder(View convertView) {
            super(convertView);
            itme = (TextView) convertView.findViewById(R.id.tiem_id);

        }
    }
}
