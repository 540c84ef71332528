/*
 * Binds cart goods into order-confirmation rows of a ListView. getView inflates a row once, caches
 * its views in a HodleView stored as the view tag, and reuses that holder when the list recycles a
 * row. setData then fills the holder from getItem. The adapter reads the caller's list directly,
 * so the caller must notify it after changing that list.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.CartGoodsEntity;

import java.util.List;

public class ConFirmAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private List<CartGoodsEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    public ConFirmAdapter(Context context, List<CartGoodsEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    class HodleView {
        ImageView  avater;//头像
        TextView content;//商品内容
        TextView juti;//颜色，尺寸
        TextView goodsnum;//商品个数
        TextView allmoney;//总的钱数
    }
    /**
     * Splits getParameters() on commas twice. Any piece containing "pload" becomes the image path,
     * and the last such piece wins. Every other non-empty piece overwrites three with that piece,
     * a comma and the first piece. For "red,XL,img/upload/1.jpg", pic is "img/upload/1.jpg" and
     * three ends as "XL,red".
     */
    private void setData(HodleView hodle,int position){
        CartGoodsEntity cartGoodsEntity =getItem(position);
        String pic=null,three=null;
        if (cartGoodsEntity.getParameters()!=null){
            String[] url_pic=cartGoodsEntity.getParameters().split(",");
            for (int i=0;i<url_pic.length;i++){
                if (url_pic[i].contains("pload")){
                    pic=url_pic[i];
                }
            }
        }
        if (cartGoodsEntity.getParameters()!=null){
            String[] url_title=cartGoodsEntity.getParameters().split(",");
            for (int i=0;i<url_title.length;i++){
                if (!url_title[i].contains("pload")&&!url_title[i].equals("")){
                    three=url_title[i]+","+url_title[0];
                }
            }
        }

        // Both branches set the image, so a recycled row never keeps the previous item's picture.
        // The stored path is appended to the shop host.
        if (pic!=null){
            bitmapUtils.display(hodle.avater,"http://www.shop.example//"+pic);
        }else {
            hodle.avater.setImageResource(R.mipmap.no_img_ic);
        }
        // With null parameters, or only image pieces, three stays null and the not-selected label
        // (color and size not chosen) is shown instead.
        if (three!=null){
            hodle.juti.setText(three);
        }else {
            hodle.juti.setText("未选择颜色和尺寸");
        }

        hodle.content.setText(cartGoodsEntity.getTitle());
        // Quantity shows as "X" followed by the count. The price is shown as the entity gives it,
        // after a yuan sign, and is not multiplied by the quantity here.
        hodle.goodsnum.setText("X"+cartGoodsEntity.getNum());
        hodle.allmoney.setText("¥"+cartGoodsEntity.getPrice());

    }
    @Override
    public int getCount() {
        return girditemlist.size();
    }
    @Override
    public CartGoodsEntity getItem(int position) {
        return girditemlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView=null;
        if (convertView==null){
            hodleView=new HodleView();
           convertView= LayoutInflater.from(context).inflate(R.layout.layout_tijiao_order,parent,false);
            hodleView.avater=(ImageView)convertView.findViewById(R.id.img_goods);
            hodleView.content=(TextView)convertView.findViewById(R.id.content_id);
            hodleView.juti=(TextView)convertView.findViewById(R.id.juti_content_id);
            hodleView.goodsnum=(TextView)convertView.findViewById(R.id.shang_pin_num_id);
            hodleView.allmoney=(TextView)convertView.findViewById(R.id.all_money_id);
            convertView.setTag(hodleView);
        }else {
            hodleView=(HodleView)convertView.getTag();
        }
        setData(hodleView,position);
        return convertView;
    }
}
