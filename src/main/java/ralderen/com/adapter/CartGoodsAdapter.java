/*
 * Feeds a ListView with shopping-cart rows built from CartGoodsEntity items. getView reuses rows
 * through a HodleView stored as the view's tag and passes it to setData. setData splits the
 * entity's comma-separated parameters into a picture path and a spec text, fills the labels and
 * draws the check icon from getIschose. Tapping the icon reports to the registered
 * CartGoodslistener. The two public methods redraw the icon of rows already on screen from the
 * adapter's list without a full notifyDataSetChanged.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.model.CartGoodsEntity;

import java.util.List;

public class CartGoodsAdapter extends BaseAdapter {

    private Context context;
    private BitmapUtils bitmapUtils;
    private List<CartGoodsEntity> girditemlist;

    public CartGoodsAdapter(Context context, List<CartGoodsEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A null view means the ListView has no row to recycle, so a row is inflated, its views
        // are looked up once and kept in the tag; a recycled view already carries its holder.
        HodleView vh = null;
        View baseView = null;
        if (view == null) {
            vh = new HodleView();
            baseView = LayoutInflater.from(context).inflate(R.layout.layout_shopping_cart_list_item, parent, false);
            vh.avater = (ImageView) baseView.findViewById(R.id.img_goods);
            vh.choseimg = (ImageView) baseView.findViewById(R.id.chose_id);
            vh.content = (TextView) baseView.findViewById(R.id.content_id);
            vh.juti = (TextView) baseView.findViewById(R.id.juti_content_id);
            vh.goodsnum = (TextView) baseView.findViewById(R.id.shang_pin_num_id);
            vh.allmoney = (TextView) baseView.findViewById(R.id.all_money_id);
            vh.merchant = (TextView) baseView.findViewById(R.id.shang_pu);
            vh.service = (TextView) baseView.findViewById(R.id.type_one_id);
            vh.lingcoupon = (TextView) baseView.findViewById(R.id.ling_juan_id);
            baseView.setTag(vh);
        } else {
            baseView = view;
            vh = (HodleView) baseView.getTag();
        }
        setData(vh, position);
        return baseView;
    }

    class HodleView {
        ImageView avater, choseimg;
        TextView goodsnum, allmoney, content, juti, service, lingcoupon, merchant;


    }

    private void setData(HodleView vh, final int i) {
        final CartGoodsEntity entity = getItem(i);
        String pic = null;
        String jutiguige = null;
        if(entity.getParameters()!=null){
            // Any piece containing pload is taken as the picture path; when several pieces match,
            // the last one wins because each match overwrites pic.
            String[] particul1 = entity.getParameters().split(",");
            for (int j = 0; j < particul1.length; j++) {
                if (particul1[j].contains("pload")) {
                    pic = particul1[j];
                }
            }
        }

        if(entity.getParameters()!=null){
            // The spec text is the last non-empty piece without pload, followed by a comma and the
            // first piece. For Red,XL,upload/a.jpg this gives Red,Red at j = 0, then XL,Red at j =
            // 1, and XL,Red is kept.
            String[] particul = entity.getParameters().split(",");
            for (int j = 0; j < particul.length; j++) {
                if (!particul[j].contains("pload") && !particul[j].equals("")) {
                    jutiguige = particul[j] + "," + particul[0];
                }
            }
        }


        // Without a picture path a bundled placeholder is set, so a recycled row does not keep
        // another item's image.
        if (pic != null) {
            bitmapUtils.display(vh.avater, "http://www.shop.example//" + pic);
        } else {
            vh.avater.setImageResource(R.mipmap.no_img_ic);
        }
        // A null spec text, which also covers null parameters, shows a fixed prompt instead.
        if (jutiguige != null) {
            vh.juti.setText(jutiguige);
        } else {
            vh.juti.setText("未选择尺寸和颜色");
        }
        vh.merchant.setText("示例商城自营");

        vh.content.setText(entity.getTitle());
        vh.service.setText("最晚" + entity.getServer() + "小时内发货");
        vh.goodsnum.setText("共" + entity.getNum() + "件商品");

        vh.allmoney.setText("合计：¥" + entity.getPrice());

        // The icon is set on every bind because rows are recycled.
        if (entity.getIschose()) {
            vh.choseimg.setImageResource(R.mipmap.shoping_cart_chosr_true);
        } else {
            vh.choseimg.setImageResource(R.mipmap.shoping_cart_chose_false);
        }
        vh.choseimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the goods id, the check state before the tap and the position; the
                // adapter does not change the state itself. setCartGoodslistener must have been
                // called before any tap.
                cartGoodslistener.CartGoods(entity.getGoodid(), entity.getIschose(), i);
            }
        });

        vh.lingcoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, IntegralMallActivity.class);
                // IntegralMallActivity is opened with type set to the string 2.
                intent.putExtra("type", "2");
                context.startActivity(intent);

            }
        });
    }

    private CartGoodslistener cartGoodslistener;

    public void setCartGoodslistener(CartGoodslistener cartGoodslistener) {
        this.cartGoodslistener = cartGoodslistener;
    }

    public interface CartGoodslistener {
        void CartGoods(String goodsId, Boolean type, int index);
    }


    /**
     * Only results.size() is used from the argument; each check state is read from the adapter's
     * own list through getItem, so both lists must have the same length and order.
     */
    public void setData(List<CartGoodsEntity> results, ListView giftGv) {
        int visiblePosition = giftGv.getFirstVisiblePosition();
        // 遍历数据，将选中状态显示到hodle中
        for (int i = 0; i < results.size(); i++) {
            // Position i is child i - visiblePosition; rows out of view have none and are redrawn
            // by getView when they scroll in.
            View view = giftGv.getChildAt(i - visiblePosition);
            if (view == null)
                continue;
            // Each visible row was built by getView, so its tag is a HodleView.
            HodleView hodle = (HodleView) view.getTag();
            if (getItem(i).getIschose()) {
                hodle.choseimg.setImageResource(R.mipmap.shoping_cart_chosr_true);
            } else {
                hodle.choseimg.setImageResource(R.mipmap.shoping_cart_chose_false);
            }
        }
    }

    /**
     * Redraws the check icon of one row only. With first visible 5, last visible 12 and index 7,
     * child 2 is updated; index 13 returns at once and getView draws that row when it scrolls in.
     */
    public void updateItem(int index, ListView giftGv) {
        // 得到第一个可见的选项
        int visiblePosition = giftGv.getFirstVisiblePosition();
        int lastVisiblePosition = giftGv.getLastVisiblePosition();
        /*
         * 检查index位置数据是否在可见范围内
         */
        if (index < visiblePosition || index > lastVisiblePosition)
            return;
        // 得到要更新的View
        View view = giftGv.getChildAt(index - visiblePosition);
        HodleView holder = (HodleView) view.getTag();
        if (getItem(index).getIschose()) {
            holder.choseimg.setImageResource(R.mipmap.shoping_cart_chosr_true);
        } else {
            holder.choseimg.setImageResource(R.mipmap.shoping_cart_chose_false);
        }

    }

}
