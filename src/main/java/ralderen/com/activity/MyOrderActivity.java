/*
 * Shows the signed-in user's orders and pages through them with pull-to-refresh and load-more. The
 * list can be filtered by one of five tabs or by a status chosen through the intent. Every request
 * goes through the presenter's getMyOrderList with the status filter, the user id and a page
 * number. Replies come back through setOrderLise, which merges rows into orderList, builds a new
 * adapter and reattaches the per-row action listener. Row actions either open another screen or
 * call setMyOrder, directly or after a confirmation dialog. setShupOrder reloads page 1 of
 * whatever filter is current.
 */
package ralderen.com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.OrderListItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderEntity;
import ralderen.com.persenter.MyOrderPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list screen. status is the active filter and page the active page, and pull-to-refresh and
 * load-more both reuse them, so every filter change must set both before requesting.
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements View.OnClickListener {

    // 淘宝订单
    TextView taoorder;
    // 待付款订单
    TextView paymentorder;
    // 待发货订单
    TextView sendorder;
    // 待收货订单
    TextView reciverorder;
    // 待评论订单
    TextView commentorder;
    /**
     * These views are filled in by MyOrderActivity_ViewBinding and set back to null by its unbind,
     * so they are only usable while the binding is live.
     */
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    MyListView orderlist;
    LinearLayout table;
    SmartRefreshLayout swiperereshlayout;
    //订单获取状态
    private String statue = "";
    /**
     * Rows shown by the adapter. On a page-1 reply setOrderLise points this field at the received
     * list itself, so later appends go into that same list object.
     */
    private List<OrderEntity> orderList = new ArrayList<>();
    /**
     * Starting tab taken from the "tag" extra; 0, or any value outside 1 to 5, makes setOrderList
     * load the unfiltered list.
     */
    private int tag = 0;
    /**
     * Read once when the activity object is created; every request except the one in setShupOrder
     * sends this stored value.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    private Boolean isorder = false;

    /**
     * Page index from 1. setOrderLise checks page, not the page actually requested, to choose
     * between appending (page > 1) and replacing, so page must match the pending request.
     */
    private int page = 1 ;
    /**
     * Filter sent with each request: null means no filter, otherwise a comma-separated list of
     * codes, for example "3,14".
     */
    private String status = null ;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public void setEventListener() {
        // Back finishes the screen, the search icon only shows a toast and each of the five tabs
        // reloads the list; all of them are routed to onClick.
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(taoorder, this);
        RxClickUtil.handleViewClick(paymentorder, this);
        RxClickUtil.handleViewClick(sendorder, this);
        RxClickUtil.handleViewClick(reciverorder, this);
        RxClickUtil.handleViewClick(commentorder, this);
    }

    /**
     * Sets the fixed header, picks the starting filter and sends the first request before the
     * refresh, load-more and row-click listeners are attached; the reply still arrives through
     * setOrderLise.
     */
    private void setDate() {
        title.setText("我的订单");
        rightarrcow.setImageResource(R.mipmap.search_goods);
        rightarrcow.setVisibility(View.GONE);
        orderlist.setDivider(null);
        // Without the extra, tag keeps 0, which setOrderList treats as the unfiltered list.
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getIntExtra("tag", 0);
        }
        setOrderList(tag);
        setOnItemOnClick();
    }

    @Override
    public MyOrderPresenter newPresenter() {
        return new MyOrderPresenter();
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its filter and resets page to 1 before requesting page 1, then highlights
        // only itself with colorTopaza.
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("搜索订单");
                break;
            case R.id.tao_bao_order:
                status = null ;
                page = 1 ;
                // Sends the literal 1 rather than page; both hold 1 at this point.
                persenter.getMyOrderList(status, String.valueOf(uid), 1);
                taoorder.setTextColor(getResources().getColor(R.color.colorTopaza));
                paymentorder.setTextColor(getResources().getColor(R.color.colorText));
                sendorder.setTextColor(getResources().getColor(R.color.colorText));
                reciverorder.setTextColor(getResources().getColor(R.color.colorText));
                commentorder.setTextColor(getResources().getColor(R.color.colorText));
                break;
            case R.id.to_payment_order:
                status = "13";
                page = 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), 1);
                taoorder.setTextColor(getResources().getColor(R.color.colorText));
                paymentorder.setTextColor(getResources().getColor(R.color.colorTopaza));
                sendorder.setTextColor(getResources().getColor(R.color.colorText));
                reciverorder.setTextColor(getResources().getColor(R.color.colorText));
                commentorder.setTextColor(getResources().getColor(R.color.colorText));

                break;
            case R.id.to_send_order:
                status = "1";
                page = 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), 1);
                taoorder.setTextColor(getResources().getColor(R.color.colorText));
                paymentorder.setTextColor(getResources().getColor(R.color.colorText));
                sendorder.setTextColor(getResources().getColor(R.color.colorTopaza));
                reciverorder.setTextColor(getResources().getColor(R.color.colorText));
                commentorder.setTextColor(getResources().getColor(R.color.colorText));

                break;
            case R.id.to_reciver_order:
                status = "2";
                page = 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), 1);
                taoorder.setTextColor(getResources().getColor(R.color.colorText));
                paymentorder.setTextColor(getResources().getColor(R.color.colorText));
                sendorder.setTextColor(getResources().getColor(R.color.colorText));
                reciverorder.setTextColor(getResources().getColor(R.color.colorTopaza));
                commentorder.setTextColor(getResources().getColor(R.color.colorText));

                break;
            case R.id.to_comment_order:
                status = "3,14";
                page = 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), 1);
                taoorder.setTextColor(getResources().getColor(R.color.colorText));
                paymentorder.setTextColor(getResources().getColor(R.color.colorText));
                sendorder.setTextColor(getResources().getColor(R.color.colorText));
                reciverorder.setTextColor(getResources().getColor(R.color.colorText));
                commentorder.setTextColor(getResources().getColor(R.color.colorTopaza));

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The unfiltered reload runs only when isorder is true, and the flag is cleared afterwards
        // so it happens once per setting.
        if (isorder == true) {
            status = null ;
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            paymentorder.setTextColor(getResources().getColor(R.color.colorText));
            sendorder.setTextColor(getResources().getColor(R.color.colorText));
            reciverorder.setTextColor(getResources().getColor(R.color.colorText));
            commentorder.setTextColor(getResources().getColor(R.color.colorText));
            isorder = false;
        }
    }

    private void setOnItemOnClick() {
        //刷新
        swiperereshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that setOrderLise replaces the list instead of
                // appending to it.
                page = 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), page );

            }
        });

        //加载更多操作
        swiperereshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that setOrderLise sees page > 1 and appends.
                page = page + 1 ;
                persenter.getMyOrderList(status, String.valueOf(uid), page);
            }
        });

        // Opens the detail screen for the tapped row, passing its order id and goods id. adapter
        // is the one built by the latest setOrderLise from orderList, so row positions match that
        // list.
        orderlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到订单详情
                Intent intent = new Intent(MyOrderActivity.this, OrderDetileActivity.class);
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("goodid", adapter.getItem(position).getGoodsid());
                startActivity(intent);

            }
        });

    }


    /**
     * Maps the intent tag to the same filters and tab highlight that onClick uses: 1 to "13", 2 to
     * "1", 3 to "2", 4 to "3,14", and every other value to null. page is not touched here; it is
     * still 1 when setDate calls this method.
     */
    private void setOrderList(int index) {
        // 待付款
        if (index == 1) {
            status = "13";
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorText));
            paymentorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            sendorder.setTextColor(getResources().getColor(R.color.colorText));
            reciverorder.setTextColor(getResources().getColor(R.color.colorText));
            commentorder.setTextColor(getResources().getColor(R.color.colorText));
            table.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            status = "1";
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorText));
            paymentorder.setTextColor(getResources().getColor(R.color.colorText));
            sendorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            reciverorder.setTextColor(getResources().getColor(R.color.colorText));
            commentorder.setTextColor(getResources().getColor(R.color.colorText));
            table.setVisibility(View.VISIBLE);

        } else if (index == 3) {
            status = "2";
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorText));
            paymentorder.setTextColor(getResources().getColor(R.color.colorText));
            sendorder.setTextColor(getResources().getColor(R.color.colorText));
            reciverorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            commentorder.setTextColor(getResources().getColor(R.color.colorText));
            table.setVisibility(View.VISIBLE);

        } else if (index == 4) {
            status = "3,14";
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorText));
            paymentorder.setTextColor(getResources().getColor(R.color.colorText));
            sendorder.setTextColor(getResources().getColor(R.color.colorText));
            reciverorder.setTextColor(getResources().getColor(R.color.colorText));
            commentorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            table.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            // Code 5 loads "4,5,6,7,8", which has no tab of its own, so the tab bar is hidden and
            // no tab color is changed.
            status = "4,5,6,7,8";
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            table.setVisibility(View.GONE);
        } else {
            status = null ;
            persenter.getMyOrderList(status, String.valueOf(uid), 1);
            taoorder.setTextColor(getResources().getColor(R.color.colorTopaza));
            paymentorder.setTextColor(getResources().getColor(R.color.colorText));
            sendorder.setTextColor(getResources().getColor(R.color.colorText));
            reciverorder.setTextColor(getResources().getColor(R.color.colorText));
            commentorder.setTextColor(getResources().getColor(R.color.colorText));
            table.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Null until the first setOrderLise call, then replaced by a new adapter on every reply.
     */
    private OrderListItemAdapter adapter;
    /**
     * 设置点击之后的相关操作；
     */
    private void setOnClickListion() {
        // zhuanhao is compared against the codes 13, 1, 2, 20, 3 and 14, and actionid picks the
        // button. Any pair not listed does nothing. Example: zhuanhao 13 with actionid 1 asks for
        // confirmation and then calls setMyOrder with 1. zhuanhao 13 with actionid 2 opens payment
        // with the row's id, goods id and shi_pay.
        adapter.setOrderListlistener(new OrderListItemAdapter.OrderListlistener() {
            @Override
            public void OrderList(int orderid, int zhuanhao, int postion, int actionid) {
                if (zhuanhao == 13) {
                    if (actionid == 1) {
                        showNormalDialog("qu", orderid, 1, adapter.getItem(postion).getUid(), adapter.getItem(postion).getGoodsid() + "");
                    } else if (actionid == 2) {
                        //支付
                        Intent intent = new Intent(MyOrderActivity.this, PayMoneyActivity.class);
                        intent.putExtra("orderid", adapter.getItem(postion).getId());
                        intent.putExtra("goodid", adapter.getItem(postion).getGoodsid());
                        intent.putExtra("shifu", adapter.getItem(postion).getShi_pay());
                        startActivity(intent);
                    }
                } else if (zhuanhao == 1) {
                    if (actionid == 2) {
                        // Sent immediately with 2, without a confirmation dialog.
                        persenter.setMyOrder(orderid, 2, adapter.getItem(postion).getUid(), adapter.getItem(postion).getGoodsid() + "");

                    }
                }
                else if (zhuanhao == 2) {
                    if (actionid == 2) {
                        // Sent immediately with 3, again without a dialog.
                        persenter.setMyOrder(orderid, 3, adapter.getItem(postion).getUid(), adapter.getItem(postion).getGoodsid() + "");

                    }
                }
                else if (zhuanhao == 20) {
                    // For zhuanhao 20 the meaning of actionid is the reverse of codes 3 and 14:
                    // here 0 deletes and 1 opens the goods screen.
                    if (actionid == 0) {
                        showNormalDialog("shan", orderid, 4, adapter.getItem(postion).getUid(), adapter.getItem(postion).getGoodsid() + "");
                    } else if (actionid == 1) {
                        Intent intent = new Intent(MyOrderActivity.this, TeMaiGoodsDetileActivity.class);
                        intent.putExtra("gid", orderid);
                        startActivity(intent);
                    }
                }
                else if (zhuanhao == 3 || zhuanhao == 14) {
                    if (actionid == 0) {
                        Intent intent = new Intent(MyOrderActivity.this, TeMaiGoodsDetileActivity.class);
                        intent.putExtra("gid", orderid);
                        startActivity(intent);
                    } else if (actionid == 1) {
                        //删除订单
                        showNormalDialog("shan", orderid, 4, adapter.getItem(postion).getUid(), adapter.getItem(postion).getGoodsid() + "");

                    }
                }
            }
        });

    }


    /**
     * 弹出框提示，用户选择，；
     */
    private void showNormalDialog(String type, int orderid, int id, int uid, String goodid) {
        // type "qu" selects the cancel wording; any other value selects the delete wording. Only
        // the confirm button forwards orderid, id, uid and goodid to setShoedate, and closing
        // sends nothing.
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setIcon(R.mipmap.loglo_ic);
        normalDialog.setTitle("订单操作");
        normalDialog.setMessage(type.equals("qu") ? "您确定要取消订单吗？" : "您确定要删除订单吗？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setShoedate(orderid, id, uid, goodid);
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }


    /**
     * 根据实际情况来修改订单状态
     */
    private void setShoedate(int orderid, int id, int uid, String goodid) {
        // id becomes the second argument of setMyOrder: 1 from the cancel dialog and 4 from either
        // delete dialog.
        persenter.setMyOrder(orderid, id, uid, goodid);
    }

    /**
     * Receives results for the current status and page. page > 1 marks a load-more response,
     * and page of 1 marks a first-page response.
     */
    public void setOrderLise(List<OrderEntity> orderLise, int size) {


        // Stops whichever indicator the pending request started, choosing it from page alone.
        if(page > 1 ){
           swiperereshlayout.finishLoadMore();
        }else{
            swiperereshlayout.finishRefresh();
        }

        // When size is greater than zero and rows came back, page > 1 appends and page 1 replaces.
        // When size is greater than zero but no rows came back, the list is left as it is and a
        // toast is shown. When size is zero or less, the list is cleared only on page 1. Example:
        // 10 rows are shown and load-more fetches page 2 with 10 more, giving 20 rows.
        if (size > 0) {
            if (orderLise != null && orderLise.size() > 0) {
                if (page > 1 ){
                    orderList.addAll(orderLise);
                }else{
                    orderList.clear();
                    orderList = orderLise;
                }
            } else {
                ToastUtils.showShort("没有啦...");
            }
        } else {
            if ( page == 1 ){
                orderList.clear();
            }
            ToastUtils.showShort("没有啦...");
        }

        // A new adapter is built on every reply, so the row action listener has to be attached
        // again afterwards.
        adapter = new OrderListItemAdapter(MyOrderActivity.this, orderList);
        orderlist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must come after the adapter is assigned, because the listener is set on the new adapter
        // instance.
        setOnClickListion();
    }

    /**
     * Reloads the current filter from page 1, reading the user id afresh.
     */
    public void setShupOrder() {
        page = 1 ;
        persenter.getMyOrderList(status, String.valueOf(Modelhandler.getInstance().getUserId()), page);
    }
}
