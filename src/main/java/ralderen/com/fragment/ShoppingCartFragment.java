/*
 * Shows the cart list for the user id from Modelhandler in a pull-to-refresh list and keeps a
 * running total of the chosen rows. Loading goes through the presenter, and setGoodsList resets
 * the selection and installs a fresh adapter whose row callback toggles single items. Clicks on
 * the five bottom-bar views all land in onClick, which handles select-all, checkout, switching
 * between the checkout and manage bars, deletion and moving items to favourites. cartlist,
 * choseall and allmoneychose are the shared state, and each handler that changes the selection
 * also rewrites the total label.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.adapter.CartGoodsAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.CartGoodsEntity;
import ralderen.com.persenter.ShoppingCartPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的购物车
 */

public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter>implements View.OnClickListener {

    ListView goodlist;
    TextView jiesuan;
    TextView allmoney;
    ImageView allchose;
    SwipeRefreshLayout swipeRefreshLayout;

    RelativeLayout jiesuanlayout;
    RelativeLayout guanlilayout;
    TextView guanlitv;
    TextView allnumber;
    TextView deltelgoods;
    TextView shoucang;//加入收藏


    /**
     * True only while every row is chosen; the row callback clears it on any deselect and sets it
     * again when the last unchosen row is picked.
     */
    private Boolean choseall = false;
    private Boolean isdelter = false;
    private String  cartId = null;
    private  String  goodsId = null;
    /**
     * Owned by this fragment and handed to each new adapter, so changes to the entries' chosen
     * flags show up after a notify or item update.
     */
    private List<CartGoodsEntity> cartlist = new ArrayList<>();
    private CartGoodsAdapter adapter;
    /**
     * Running sum of the prices of chosen rows, kept by adding or subtracting one price per tap
     * instead of re-summing the list.
     */
    private double allmoneychose;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Cart ids tracked by the row callback; List.remove drops only the first matching id on
     * deselect.
     */
    private List<String> idlist = new ArrayList<>();
    private List<String> goodslist = new ArrayList<>();

    /**
     * Read once when the fragment is created, so every load, refresh and favourites call uses that
     * same id.
     */
    private String uid = String.valueOf(Modelhandler.getInstance().getUserId());

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_shopping_cart_fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        setDate();
    }

    @Override
    public ShoppingCartPresenter newPresenter() {
        return new ShoppingCartPresenter();
    }

    /**
     * Only stops the refresh spinner; it does not touch the list or the total.
     */
    public void setfindview() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /*初始化值*/
    private void setDate() {
        // Adapter is created only when setGoodsList runs, so nothing here touches it yet.
        persenter.getShopCarList(uid);
        //去除分割线
        goodlist.setDivider(null);
        setItemOnClick();
    }

    private void setItemOnClick() {
        // A pull-to-refresh reloads with the same uid; the spinner stays on until setGoodsList or
        // setfindview clears it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                persenter.getShopCarList(uid);
            }
        });

        /*内容的点击事件监听*/
        goodlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), TeMaiGoodsDetileActivity.class);
                // The goods id is stored as a string and must parse as a decimal integer, or
                // Integer.valueOf throws a NumberFormatException.
                intent.putExtra("gid", Integer.valueOf(adapter.getItem(position).getGoodid()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Stays 0 on the deselect path, so clearing all rows also zeroes the stored total.
        double allmonnwynum = 0.00;
        switch (v.getId()) {
            case R.id.chose_id://全部选中非选中
                if (choseall) {
                    //全部非选中
                    for (int i = 0; i < cartlist.size(); i++) {
                        cartlist.get(i).setIschose(false);
                    }
                    choseall = false;
                    allchose.setImageResource(R.mipmap.shoping_cart_chose_false);
                } else {
                    //全部选中
                    for (int i = 0; i < cartlist.size(); i++) {
                        cartlist.get(i).setIschose(true);
                        // Prices are strings parsed with Double.valueOf; for prices "10" and "5.5"
                        // the total becomes 15.5, shown as 15.50.
                        allmonnwynum += Double.valueOf(cartlist.get(i).getPrice());
                    }
                    choseall = true;
                    allchose.setImageResource(R.mipmap.shoping_cart_chosr_true);
                }
                // Overwrites the running total rather than adding to it, so it matches the chosen
                // set whichever branch ran.
                allmoneychose = allmonnwynum;
                allmoney.setText("合计：¥" + decimalFormat.format(allmonnwynum));
                adapter.notifyDataSetChanged();
                break;
            case R.id.jie_suan_id://去结算
                // Gathers the chosen entries in list order; an empty cart and an empty selection
                // give different toasts.
                ArrayList<CartGoodsEntity> list = new ArrayList<>();
                if (cartlist.size() > 0) {
                    for (int i = 0; i < cartlist.size(); i++) {
                        if (cartlist.get(i).getIschose()) {
                            list.add(cartlist.get(i));
                        }
                    }
                    if (list.size() > 0) {
                        Intent intent = new Intent(getActivity(), ConFirmActivity.class);
                        // ArrayList has no dedicated putExtra overload, so the list goes through
                        // the Serializable one; the total is the running sum, not recomputed from
                        // this list.
                        intent.putExtra("body", list);
                        intent.putExtra("all_money", decimalFormat.format(allmoneychose));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请选择需要购买的商品");
                    }

                } else {
                    ToastUtils.showShort("选择商品加入购物车吧");
                }

                break;

            case R.id.guan_li://管理

                // The id list is replaced on every toggle between manage and checkout mode; the
                // chosen entries and their total stay.
                idlist = new ArrayList<>();
                if (isdelter) {
                    isdelter = false;
                    guanlilayout.setVisibility(View.GONE);
                    jiesuanlayout.setVisibility(View.VISIBLE);
                    guanlitv.setText("管理");
                } else {
                    isdelter = true;
                    guanlilayout.setVisibility(View.VISIBLE);
                    jiesuanlayout.setVisibility(View.GONE);
                    guanlitv.setText("完成");
                }
                // Re-shows the unchanged total so the label is current after the bars swap.
                allmoney.setText("合计：¥" + decimalFormat.format(allmoneychose));
                break;

            case R.id.deltel_id://删除
                if (cartlist.size() > 0) {
                    // Deletion uses the cart entry ids, not the goods ids used by the favourites
                    // path.
                    List<CartGoodsEntity> chosen = new ArrayList<>();
                    for (int i = 0; i < cartlist.size(); i++) {
                        if (cartlist.get(i).getIschose()) {
                            chosen.add(cartlist.get(i));
                        }
                    }

                    if (chosen.size() > 0) {


                        ArrayList<String> ids = new ArrayList<>();
                        for (int i = 0; i < chosen.size(); i++) {

                            ids.add(chosen.get(i).getId());
                        }
                        // List.toString gives "[a, b]"; cutting the first and last characters
                        // leaves "a, b", so ids are joined by a comma and a space.
                        String joinedIds = ids.toString().substring(1, ids.toString().length() - 1);

                        persenter.DeteleGoodsCar(joinedIds);


                    } else {
                        ToastUtils.showShort("请选择需要删除的商品");
                    }
                } else {
                    ToastUtils.showShort("选择商品加入购物车吧");
                }

                break;
            case R.id.shou_cang_jia://加入收藏
                List<CartGoodsEntity> chosen = new ArrayList<>();
                if (cartlist.size() > 0) {
                    for (int i = 0; i < cartlist.size(); i++) {
                        if (cartlist.get(i).getIschose()) {
                            chosen.add(cartlist.get(i));
                        }
                    }
                    if (chosen.size() > 0) {

                        // Several chosen rows go as one joined goods-id string; a single row goes
                        // as a parsed goods id together with its cart id.
                        if (chosen.size() > 1) {
                            List<String> ids = new ArrayList<>();
                            for (int i = 0; i < chosen.size(); i++) {

                                ids.add(chosen.get(i).getGoodid());
                            }
                            // Same bracket-stripping join as deletion, here over goods ids: ["7",
                            // "9"] becomes "7, 9".
                            String joinedIds = ids.toString().substring(1, ids.toString().length() - 1);
                            persenter.setShoucangdate(uid, joinedIds);
                        } else {
                            // getGoodid must parse as an integer here as well, or Integer.valueOf
                            // throws.
                            persenter.setShoucang(1, uid, Integer.valueOf(chosen.get(0).getGoodid()),chosen.get(0).getId());
                        }

                    } else {
                        ToastUtils.showShort("请选择需要移入收藏夹的商品");
                    }
                } else {
                    ToastUtils.showShort("选择商品加入购物车吧");
                }
                break;
        }

    }

    //更新列表
    public void setAdapter() {
        ////监听--选中和非选中商品的状态
        adapter.setCartGoodslistener(new CartGoodsAdapter.CartGoodslistener() {
            @Override
            public void CartGoods(String rowGoodsId, Boolean wasChosen, int position) {
                // Ids are read from cartlist by position, so position must index the same list the
                // adapter was built from.
                cartId = cartlist.get(position).getId();
                goodsId = cartlist.get(position).getGoodid();
                // wasChosen is the state before the tap: true means the item is now being
                // deselected.
                if (wasChosen){
                    //选中 -> 取消选中，扣除当前商品的价格
                    cartlist.get(position).setIschose(false);
                    // Example: total 30.00, deselecting a row priced "12.5" leaves 17.5, shown as
                    // 17.50.
                    allmoneychose = allmoneychose - Double.valueOf(cartlist.get(position).getPrice());
                    idlist.remove(cartId);
                    goodslist.remove(goodsId);
                    choseall = false;
                    allchose.setImageResource(R.mipmap.shoping_cart_chose_false);
                }else {
                    //非选中 -> 选中，加上当前商品的价格
                    cartlist.get(position).setIschose(true);
                    allmoneychose = allmoneychose + Double.valueOf(cartlist.get(position).getPrice());
                    // Select-all in onClick does not fill this list, so it holds only rows picked
                    // one by one.
                    idlist.add( cartId);
                    goodslist.add(goodsId);
                    // The whole list is rescanned on each pick; when the chosen count equals the
                    // cart size, select-all is switched on.
                    List<CartGoodsEntity> chosen = new ArrayList<>();
                    for (int i = 0; i < cartlist.size(); i++) {
                        if (cartlist.get(i).getIschose()) {
                            chosen.add(cartlist.get(i));
                        }
                    }
                    if (chosen.size() == cartlist.size()){
                        //全选
                        choseall = true;
                        allchose.setImageResource(R.mipmap.shoping_cart_chosr_true);
                    }
                }
                // The label is rewritten on both paths, and only the tapped row is redrawn instead
                // of the whole list.
                allmoney.setText("合计：¥" +decimalFormat.format(allmoneychose));
                adapter.updateItem(position,goodlist);
            }
        });
    }

    @Override
    public void setEventListener() {
        // The base setup runs first; each view below is routed to this fragment's onClick, which
        // switches on the view's id.
        super.setEventListener();
        //全选
        RxClickUtil.handleViewClick(allchose, this);
        //结算
        RxClickUtil.handleViewClick(jiesuan, this);
        //管理
        RxClickUtil.handleViewClick(guanlitv, this);
        //删除
        RxClickUtil.handleViewClick(deltelgoods, this);
        //加入收藏夹
        RxClickUtil.handleViewClick(shoucang, this);
    }

    /**
     * Each load clears the previous entries and resets select-all and the total. Entries are kept
     * only when count is positive and the list is non-empty, so count 0 always shows an empty cart.
     */
    public void setGoodsList(List<CartGoodsEntity> list, int count) {
        // Stops the spinner whether the load came from the first open or a pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        // The shown count comes from the count argument, not from the size of list.
        allnumber.setText("共有" + count + "件宝贝");
        cartlist.clear();
        choseall = false;
        allmoneychose = 0;
        allmoney.setText("合计：¥0.00");
        allchose.setImageResource(R.mipmap.shoping_cart_chose_false);
        if (count>0) {
            if (list.size() > 0) {
                cartlist.addAll(list);
            }
        }
        // A new adapter replaces the old one on each load, which drops the row listener set on the
        // previous adapter.
        adapter = new CartGoodsAdapter(getActivity(), cartlist);
        // Must follow the adapter's creation, since the listener is attached to whatever adapter
        // the field holds.
        setAdapter();
        adapter.notifyDataSetChanged();
        goodlist.setAdapter(adapter);
    }
}
