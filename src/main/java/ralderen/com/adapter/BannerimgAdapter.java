/*
 * Supplies a vlayout section of images: each string in girditemlist is a path that is appended to
 * a fixed host URL and loaded by BitmapUtils into the single ImageView of layout_img. The
 * LayoutHelper passed in decides how the images are arranged. The list is held by reference, so
 * changes to it need a notify call.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class BannerimgAdapter extends DelegateAdapter.Adapter<BannerimgAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    private List<String> girditemlist;
    private BitmapUtils bitmapUtils;

    @Override
    public int getItemCount() {
        return girditemlist.size();
    }

    public BannerimgAdapter(Context context, List<String> girditemlist, LayoutHelper layoutHelper) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;

    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
            // The path is not checked, so every bound position starts a load.
            String button = girditemlist.get(position);
            bitmapUtils.display(holder.itme, "http://tb.banner.example/" + button);

    }

    private GoodsListlistener goodsListlistener;

    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    public interface GoodsListlistener {
        void GoodsItem(int poistin);
    }

    public List<String> getListItem() {
        return girditemlist;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView  itme ;

        public ViewHolder(View root) {
            super(root);
            // Looked up once per inflated view so that binds avoid repeated lookups.
            itme = (ImageView)root.findViewById(R.id.tiem_id);

        }
    }
}
