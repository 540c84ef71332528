/*
 * Shows goods detail images in a ListView, one ImageView per string in the array. getView reuses a
 * tag-held HodleView, and setData hands the string straight to BitmapUtils for loading.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;

public class GoodsDetileImgAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private String[] girditemlist;
    private BitmapUtils bitmapUtils;
    public GoodsDetileImgAdapter(Context context, String[] girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    class HodleView {
        ImageView avater;
    }
    private void setData(HodleView hodle,int position){
        String cartGoodsEntity =getItem(position);
        // The string is used as the whole image address, with no host prefix as in the other
        // adapters, so callers must pass complete URLs.
        bitmapUtils.display(hodle.avater,cartGoodsEntity);
    }
    @Override
    public int getCount() {
        // The array is held by reference, and its length fixes the row count.
        return girditemlist.length;
    }
    @Override
    public String getItem(int position) {
        return girditemlist[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView=null;
        if (convertView==null){
            hodleView=new HodleView();
            convertView= LayoutInflater.from(context).inflate(R.layout.goods_img_item,parent,false);
            hodleView.avater=(ImageView)convertView.findViewById(R.id.my_goodsimg);
            convertView.setTag(hodleView);
        }else {
            hodleView=(HodleView)convertView.getTag();
        }
        setData(hodleView,position);
        return convertView;
    }
}
