/*
 * Shows one special-offer product and lets the user pick colour, size and quantity, then add it to
 * the cart, buy it at once, favourite it or read its comments. setDate runs from initViewData: it
 * reads the "gid" extra and asks the presenter for the goods, the favourite state and the
 * comments. The presenter answers through setTeMaiGoosd, setshoucangInfor, setshoucang and
 * setCommnetInfor. Those callbacks fill the shared state that onClick later reads: unit price,
 * goods id, main image and colour/size adapters. The two grid listeners store the chosen colour
 * and size, and cart and buy both refuse to proceed until both are set.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.ColoreSize1Adapter;
import ralderen.com.adapter.ColoreSizeAdapter;
import ralderen.com.adapter.GoodsCommentAdapter;
import ralderen.com.adapter.GoodsDetileImgAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.CartGoodsEntity;
import ralderen.com.model.CommentGoodsEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.persenter.TeMaiGoodsDetilePresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.GlideImageLoader;
import ralderen.com.widget.MyGridView;
import ralderen.com.widget.MyListView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import com.youth.banner.listener.OnBannerListener;

public class TeMaiGoodsDetileActivity extends BaseActivity<TeMaiGoodsDetilePresenter> implements View.OnClickListener, OnBannerListener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    MyGridView colorgrid;
    MyGridView sizergrid;
    RelativeLayout siz_coclor;
    LinearLayout corol_sizelayout;
    ImageView colose;
    Banner banner;
    TextView activeprice;
    TextView oprice;
    TextView sale;
    TextView titles;
    TextView dachu;
    TextView address;
    TextView yunfei;
    TextView jifen;
    ImageView jiannum;
    ImageView jianum;
    TextView number;
    TextView gouwucat;
    TextView goshopp;
    ImageView shoucang;
    TextView kefu;
    RelativeLayout paylayout;
    ImageView closepay;
    ImageView weatchpay;
    ImageView zhifubao;
    TextView zhifu;
    LinearLayout gou_wu_che;
    TextView more_comment;
    MyListView pinginfolist;
    TextView banckList;
    ListView pingJiaLayout;
    LinearLayout pingLayout;
    LinearLayout cu_xiao_layout;
    GridView xiang_qing;
    TextView banckListV;
    LinearLayout shangPinCanshu;
    TextView goods_canshu;
    MyListView can_info;


    private GoodsCommentAdapter goodsCommentAdapter;
    private String[] contentimgs;
    private ColoreSizeAdapter coloreSizeAdapter;
    private ColoreSize1Adapter coloreSize1Adapter;

    /**
     * Quantity shown in number; the minus and plus clicks keep it at 1 or more and in step with
     * that text.
     */
    private int goodsnum = 1;
    /**
     * Stays 0 when the starting intent has no "gid" extra.
     */
    private int gid = 0;
    /**
     * Id reported in the goods data; the favourite and more-comments requests use it instead of
     * gid.
     */
    private int goodsid;
    /**
     * Unit price parsed from the goods data; stays 0 until setTeMaiGoosd runs, so earlier totals
     * come out as 0.
     */
    private float activie_price = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Read once when the activity object is constructed, not refreshed later.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * Chosen colour, its image and chosen size; null until picked, and cart or buy is refused
     * while colour or size is null.
     */
    private String coclorstr = null;
    private String colorsimgstr = null;
    private String sizestr = null;
    /**
     * Chooses where setCommnetInfor puts comments; only the more-comments click sets it, and it is
     * never set back to false in this class.
     */
    private Boolean ismore = false;
    /**
     * Main image of the goods, used as the colour image when the picked colour has none.
     */
    private String goodimg = null;

    @Override
    public TeMaiGoodsDetilePresenter newPresenter() {
        return new TeMaiGoodsDetilePresenter();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_te_mai_goods_detile;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private Boolean isshoucang = false;

    /**
     * The favourite, cart and comment requests run even without a "gid" extra, in which case they
     * all carry gid 0.
     */
    private void setDate() {
        title.setText("商品详情");
        rightarrcow.setVisibility(View.GONE);
        if (getIntent().hasExtra("gid")) {
            gid = getIntent().getIntExtra("gid", 0);
            persenter.getSpecieGoodsList(String.valueOf(gid));
        }
        persenter.getgoodscollient(uid, gid);
        persenter.addFoodsGoods(uid, 0, 1, gid);
        persenter.getGoodsComment(gid);
        setOnItemOnclick();
    }

    /**
     * The grids can only be tapped once setTeMaiGoosd has given them adapters, so both adapters
     * are set whenever a click arrives.
     */
    private void setOnItemOnclick() {
        colorgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                coloreSizeAdapter.setSelectItem(position);
                coclorstr = coloreSizeAdapter.getItem(position).getColor();
                // Falls back to goodimg when the colour has a null or empty image. A colour picked
                // before the goods data arrives would get null.
                colorsimgstr = (null != coloreSizeAdapter.getItem(position).getColor_img() && !coloreSizeAdapter.getItem(position).getColor_img().isEmpty()) ? coloreSizeAdapter.getItem(position).getColor_img() : goodimg;
                coloreSizeAdapter.notifyDataSetChanged();
            }
        });
        sizergrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                coloreSize1Adapter.setSelectItem(position);
                sizestr = coloreSize1Adapter.getItem(position).getSize();
                coloreSize1Adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the dividers, then tries to fix the height before setting the new image adapter. The
     * height pass therefore measures whatever adapter the list already had, and returns at once on
     * the first call.
     */
    private void setviewdate() {

        can_info.setDivider(null);

        // An AT_MOST spec lets each image row be measured no wider than the list's current width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(can_info.getWidth(), View.MeasureSpec.AT_MOST);
        setListViewHeightBasedOnChildren(can_info, widthSpec);
        GoodsDetileImgAdapter imgAdapter = new GoodsDetileImgAdapter(this, contentimgs);
        can_info.setAdapter(imgAdapter);
        imgAdapter.notifyDataSetChanged();

    }


    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(siz_coclor, this);
        RxClickUtil.handleViewClick(colose, this);
        RxClickUtil.handleViewClick(jiannum, this);
        RxClickUtil.handleViewClick(jianum, this);
        RxClickUtil.handleViewClick(gouwucat, this);
        RxClickUtil.handleViewClick(shoucang, this);
        RxClickUtil.handleViewClick(goshopp, this);
        RxClickUtil.handleViewClick(closepay, this);
        RxClickUtil.handleViewClick(weatchpay, this);
        RxClickUtil.handleViewClick(zhifubao, this);
        RxClickUtil.handleViewClick(zhifu, this);
        RxClickUtil.handleViewClick(kefu, this);
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(more_comment, this);
        RxClickUtil.handleViewClick(gou_wu_che, this);
        RxClickUtil.handleViewClick(banckList, this);
        RxClickUtil.handleViewClick(banckListV, this);
        RxClickUtil.handleViewClick(goods_canshu, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shou_cang_id:
                // Sends 2 when the goods is already a favourite and 1 when it is not; the reply
                // reaches setshoucang, which flips the icon.
                persenter.setShoucang(isshoucang ? 2 : 1, String.valueOf(uid), goodsid);
                break;
            // jian_id is bound to jiannum, the minus button. At quantity 1 it only rewrites "1",
            // so the count never drops below 1.
            case R.id.jian_id:
                if (goodsnum > 1) {
                    goodsnum = goodsnum - 1;
                    number.setText(String.valueOf(goodsnum));
                } else {
                    number.setText("1");
                }
                break;
            case R.id.more_comment:
                // Asks for comments again by goodsid; with ismore now true, the reply fills the
                // full comment panel.
                persenter.getGoodsComment(goodsid);
                ismore = true;
                break;
            // jia_id is bound to jianum, the plus button; there is no upper limit.
            case R.id.jia_id:
                goodsnum = goodsnum + 1;
                number.setText(String.valueOf(goodsnum));
                break;
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.jia_gouwuche:
                // Parameters are sent as "colour,colourImage,size", e.g. "red,a.jpg,XL". The total
                // is quantity times unit price, rounded to cents, e.g. 3 × 19.9 = 59.7.
                if (coclorstr != null && sizestr != null) {
                    // The quantity is sent as the number text, which the minus and plus clicks
                    // keep equal to goodsnum.
                    persenter.addShopCar(gid, String.valueOf(uid), number.getText().toString(), Math.round(goodsnum * activie_price * 100) / 100f, coclorstr + "," + colorsimgstr + "," + sizestr);
                    corol_sizelayout.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("请选择产品规格");
                    corol_sizelayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.ke_fu:
                ActivityUtils.startActivity(CustomerActivity.class);
                break;
            case R.id.mashang_mai:
                // Buys the item at once: wraps it in a one-item list and opens the confirm screen,
                // then finishes this activity.
                if (coclorstr != null && sizestr != null) {
                    ArrayList<CartGoodsEntity> body = new ArrayList<>();
                    CartGoodsEntity cartGoodsEntity = new CartGoodsEntity();
                    cartGoodsEntity.setId(String.valueOf(gid));
                    cartGoodsEntity.setNum(number.getText().toString());
                    // The "0.00" format gives two decimals, e.g. 2 × 9.5 → "19.00"; the same
                    // string also goes out as "all_money".
                    cartGoodsEntity.setPrice(decimalFormat.format(goodsnum * activie_price));
                    cartGoodsEntity.setTitle(titles.getText().toString());
                    cartGoodsEntity.setParameters(coclorstr + "," + colorsimgstr + "," + sizestr);
                    body.add(cartGoodsEntity);
                    cartGoodsEntity.setGoodid(String.valueOf(gid));
                    Intent intent = new Intent(this, ConFirmActivity.class);
                    // The ArrayList is passed as a Serializable extra, so CartGoodsEntity has to
                    // serialize when the intent is delivered.
                    intent.putExtra("body", body);
                    intent.putExtra("all_money", decimalFormat.format(goodsnum * activie_price));
                    startActivity(intent);
                    finish();
                    corol_sizelayout.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("请选择产品规格");
                    corol_sizelayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.size_color_id:
                corol_sizelayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close_colore_id:
                corol_sizelayout.setVisibility(View.GONE);
                break;
            case R.id.banck_list:
                pingLayout.setVisibility(View.GONE);
                break;
            case R.id.banck_list_v:
                shangPinCanshu.setVisibility(View.GONE);
                break;
            // Opens NewGoodsActivity with tag "shopcar". Views that are registered but have no
            // case here, such as the pay buttons and the right arrow, do nothing when tapped.
            case R.id.gou_wu_che:
                Intent intent = new Intent(this, NewGoodsActivity.class);
                intent.putExtra("tag","shopcar");
                startActivity(intent);
                break;
        }

    }

    /**
     * Reply to a favourite toggle request: 1 flips the local flag and icon; any other value only
     * shows a failure toast and leaves the state as it was.
     */
    public void setshoucang(int stus) {
        if (stus == 1) {
            if (isshoucang) {
                isshoucang = false;
                shoucang.setImageResource(R.mipmap.shou_cang_fasle_ic);
            } else {
                isshoucang = true;
                shoucang.setImageResource(R.mipmap.shou_cang_true_ic);
            }
        } else {
            ToastUtils.showShort("失败了");
        }

    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * In "more" mode it shows the full comment panel; otherwise it hides that panel and fills the
     * inline preview list. An empty list returns early, leaving the previous adapter in place.
     */
    public void setCommnetInfor(List<CommentGoodsEntity> list) {
        if (ismore) {
            pingLayout.setVisibility(View.VISIBLE);
            if (list.size() <= 0) {
                return;
            }
            goodsCommentAdapter = new GoodsCommentAdapter(this, list);
            pingJiaLayout.setAdapter(goodsCommentAdapter);
            goodsCommentAdapter.notifyDataSetChanged();
        } else {
            pingLayout.setVisibility(View.GONE);
            if (list.size() <= 0) {
                return;
            }
            // the preview list shows at most three comments
            List<CommentGoodsEntity> preview = new ArrayList<>();
            // With five comments only indexes 0 to 2 are shown; with three or fewer the list is
            // used as is.
            if (list.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    preview.add(list.get(i));
                }
                goodsCommentAdapter = new GoodsCommentAdapter(this, preview);
                pinginfolist.setAdapter(goodsCommentAdapter);
                goodsCommentAdapter.notifyDataSetChanged();
            } else {
                goodsCommentAdapter = new GoodsCommentAdapter(this, list);
                pinginfolist.setAdapter(goodsCommentAdapter);
                goodsCommentAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Adds up the measured height of every row plus the dividers between them and sets that as the
     * list's height. For example, 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
     */
    public void setListViewHeightBasedOnChildren(ListView listView, int width) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // A height spec of 0 is UNSPECIFIED mode, so each row reports its natural height.
            listItem.measure(width, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Only the first goods entry is shown; tag is not read. Colours and sizes are handled even
     * when the goods list is empty.
     */
    public void setTeMaiGoosd(TeMaiGoodsEntity temaigoodlist, int tag) {
        if (temaigoodlist.getGoods().size() > 0) {
            List<TeMaiGoodsEntity.goodsentity> goods = temaigoodlist.getGoods();
            TeMaiGoodsEntity.goodsentity goodsentity = goods.get(0);
            if (null != goodsentity.getAlbum() && !goodsentity.getAlbum().isEmpty()) {
                banner.setVisibility(View.VISIBLE);
                // Album paths are comma separated, and each is prefixed with the shop's image base
                // address before going to the banner.
                String[] banners = goodsentity.getAlbum().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < banners.length; i++) {
                    list.add("http://www.shop.example//" + banners[i]);
                }
                banner.setImages(list).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
            } else {
                banner.setVisibility(View.GONE);
            }
            goodimg = goodsentity.getImg_url();
            activeprice.setText("¥" + goodsentity.getActitve_price());
            // Float.valueOf throws NumberFormatException if the active price text is not numeric.
            activie_price = Float.valueOf(goodsentity.getActitve_price());
            oprice.setText("¥" + goodsentity.getO_price());
            oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            sale.setText("已售" + goodsentity.getSale() + "件");
            titles.setText(goodsentity.getTitle());
            titles.getPaint().setFakeBoldText(true);
            cu_xiao_layout.setVisibility(View.GONE);
            address.setText(goodsentity.getAddress());
            yunfei.setText(goodsentity.getYunfei());
            // The points line is hidden, so its text set just below is not visible.
            jifen.setVisibility(View.GONE);
            jifen.setText("购买可得" + goodsentity.getJifen() + "积分");
            goodsid = goodsentity.getId();
            // Detail images are comma separated; setviewdate feeds this array to the can_info
            // list.
            contentimgs = goodsentity.getContent().split(",");
            setviewdate();
        }
        if (temaigoodlist.getColors().size() > 0) {
            coloreSizeAdapter = new ColoreSizeAdapter(this, temaigoodlist.getColors());
            colorgrid.setAdapter(coloreSizeAdapter);
            coloreSizeAdapter.notifyDataSetChanged();
        }
        if (temaigoodlist.getSizes().size() > 0) {
            coloreSize1Adapter = new ColoreSize1Adapter(this, temaigoodlist.getSizes());
            sizergrid.setAdapter(coloreSize1Adapter);
            coloreSize1Adapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets the initial favourite state, where 1 means favourited. The Integer is unboxed for the
     * comparison, so a null state throws NullPointerException.
     */
    public void setshoucangInfor(Integer state) {
        if (state == 1) {
            isshoucang = true;
            shoucang.setImageResource(R.mipmap.shou_cang_true_ic);
        } else {
            isshoucang = false;
            shoucang.setImageResource(R.mipmap.shou_cang_fasle_ic);
        }
    }

}
