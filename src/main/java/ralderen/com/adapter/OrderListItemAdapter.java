/*
 * Binds a list of OrderEntity orders to rows of an order list. Each row shows one product image,
 * price, quantity, total and a status label with up to three action buttons. getView inflates or
 * recycles a row and caches its child views in a HodleView. setViewDate then fills the fields and,
 * from the order status, sets the status text and the buttons' labels and visibility, and finally
 * calls setOnClockListion to wire the same buttons for that status. A button either opens another
 * activity with the whole order as the "body" extra or reports the click through the
 * OrderListlistener, which must be set before such a button is tapped.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.activity.CommentActivity;
import ralderen.com.activity.LogisticsInfoActivity;
import ralderen.com.activity.RefundActivity;
import ralderen.com.model.OrderEntity;

import java.util.List;

public class OrderListItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, so later changes to it show once the list view is
     * notified.
     */
    private List<OrderEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    /**
     * Receives the clicks that do not open an activity; null until setOrderListlistener is called.
     */
    private OrderListlistener orderListlistener;

    public OrderListItemAdapter(Context context, List<OrderEntity> list) {
        this.context = context;
        this.girditemlist = list;
        this.bitmapUtils = new BitmapUtils(context);
    }

    /**
     * Wires the row's buttons for the order at position i to match the labels setViewDate gave
     * them. Each branch sets all but one listener directly and leaves the last button and its
     * listener in textView and listener, which are joined after the chain. A status with no branch
     * returns first, so statuses 4 to 8, or any other value, get no listener.
     */
    private void setOnClockListion(HodleView hodleView, final int i) {
        final OrderEntity item = getItem(i);
        TextView textView;
        View.OnClickListener listener;
        // Awaiting payment: cancel (statuestwo) sends action 1 and pay (statuesthree) sends action
        // 2, both with the order id.
        if (item.getStatus() == 13) {
            hodleView.statuestwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 1);
                }
            });
            textView = hodleView.statuesthree;
            listener = new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 2);
                }
            };
        } else if (item.getStatus() == 1) {
            hodleView.statuestwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(OrderListItemAdapter.this.context, RefundActivity.class);
                    intent.putExtra("body", item);
                    OrderListItemAdapter.this.context.startActivity(intent);
                }
            });
            textView = hodleView.statuesthree;
            listener = new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 2);
                }
            };
        } else if (item.getStatus() == 2) {
            hodleView.statueone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(OrderListItemAdapter.this.context, LogisticsInfoActivity.class);
                    intent.putExtra("body", item);
                    OrderListItemAdapter.this.context.startActivity(intent);
                }
            });
            hodleView.statuestwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(OrderListItemAdapter.this.context, RefundActivity.class);
                    intent.putExtra("body", item);
                    OrderListItemAdapter.this.context.startActivity(intent);
                }
            });
            textView = hodleView.statuesthree;
            listener = new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 2);
                }
            };
        } else if (item.getStatus() == 3 || item.getStatus() == 14) {
            hodleView.statuesthree.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(OrderListItemAdapter.this.context, CommentActivity.class);
                    intent.putExtra("body", item);
                    OrderListItemAdapter.this.context.startActivity(intent);
                }
            });
            hodleView.statueone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getGoodsid(), item.getStatus(), i, 0);
                }
            });
            textView = hodleView.statuestwo;
            listener = new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 1);
                }
            };
        } else if (item.getStatus() == 20) {
            hodleView.statuesthree.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getId(), item.getStatus(), i, 0);
                }
            });
            textView = hodleView.statuestwo;
            listener = new View.OnClickListener() {
                public void onClick(View view) {
                    OrderListItemAdapter.this.orderListlistener.OrderList(item.getGoodsid(), item.getStatus(), i, 1);
                }
            };
        } else {
            return;
        }
        textView.setOnClickListener(listener);
    }

    /**
     * Fills one row from the order at position i. The image path is the last comma-separated piece
     * of getParameters() containing "pload", appended to a fixed site prefix; for
     * "red,upload/a.jpg,upload/b.jpg" it loads upload/b.jpg. Null parameters, or no matching
     * piece, show the no_img_ic placeholder.
     */
    private void setViewDate(HodleView view, int i) {
        OrderEntity item = getItem(i);
        String str = null;
        if (item.getParameters() != null) {
            String[] split = item.getParameters().split(",");
            // No break, so a later match replaces an earlier one.
            for (int j = 0; j < split.length; j++) {
                if (split[j].contains("pload")) {
                    str = split[j];
                }
            }
        }
        if (str != null) {
            bitmapUtils.display(view.avater, "http://www.store.example//" + str);
        } else {
            view.avater.setImageResource(R.mipmap.no_img_ic);
        }
        // The shop name is a fixed label, not read from the order.
        view.merchant.setText("示例自营店");
        view.price.setText("¥"+item.getPrice());
        view.number.setText("x" + item.getNum());
        view.context.setText(item.getTitle());
        // The same count appears twice, e.g. "x3" beside the price and a total of 3 items in the
        // footer.
        view.num.setText("共" + item.getNum() + "件商品");
        view.allmoney.setText("合计：¥" + item.getTotal());
        // getServer() is shown as the latest shipping time in hours.
        view.server.setText("最晚"+item.getServer()+"小时内发货");

        // Every branch sets all three buttons' visibility, not just the ones it uses, because a
        // recycled row may have shown another status.
        if (item.getStatus() == 1) {
            view.statues.setText("买家已付款");
            view.statueone.setVisibility(View.GONE);
            view.statuestwo.setVisibility(View.VISIBLE);
            view.statuesthree.setVisibility(View.VISIBLE);
            view.statuestwo.setText("退款");
            view.statuesthree.setText("提醒发货");

        } else if (item.getStatus() == 2) {
            view.statues.setText("商家已发货");
            view.statueone.setVisibility(View.VISIBLE);
            view.statuestwo.setVisibility(View.VISIBLE);
            view.statuesthree.setVisibility(View.VISIBLE);

            view.statueone.setText("查看物流");
            view.statuestwo.setText("退款");
            view.statuesthree.setText("确认收货");

        } else if (item.getStatus() == 3 || item.getStatus() == 14) {
            view.statues.setText("交易成功");
            view.statueone.setVisibility(View.VISIBLE);
            view.statuestwo.setVisibility(View.VISIBLE);
            view.statuesthree.setVisibility(View.VISIBLE);

            view.statueone.setText("再次购买");
            view.statuestwo.setText("删除");
            view.statuesthree.setText("去评价");

        } else if (item.getStatus() == 13) {
            view.statues.setText("等待付款");
            view.statueone.setVisibility(View.GONE);
            view.statuestwo.setVisibility(View.VISIBLE);
            view.statuesthree.setVisibility(View.VISIBLE);
            view.statuestwo.setText("取消订单");
            view.statuesthree.setText("去付款");
        } else if (item.getStatus() == 20) {
            view.statues.setText("交易关闭");
            view.statueone.setVisibility(View.GONE);
            view.statuestwo.setVisibility(View.VISIBLE);
            view.statuesthree.setVisibility(View.VISIBLE);
            view.statuestwo.setText("再次购买");
            view.statuesthree.setText("删除");
        } else if (item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6 || item.getStatus() == 7 || item.getStatus() == 8) {
            view.statues.setText("退货/退款");
            view.statueone.setVisibility(View.GONE);
            view.statuestwo.setVisibility(View.GONE);
            view.statuesthree.setVisibility(View.GONE);
        }
        setOnClockListion(view, i);
    }

    public int getCount() {
        return this.girditemlist.size();
    }

    public OrderEntity getItem(int i) {
        return this.girditemlist.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an order when the list changes.
        return i;
    }

    /**
     * Inflates with the parent but without attaching, so the row gets the parent's layout params.
     * A recycled convertView must carry the HodleView tag set here; binding runs on both paths.
     */
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        HodleView hodleView;
        if (convertView == null) {
            hodleView = new HodleView();
            view = LayoutInflater.from(this.context).inflate(R.layout.layout_order_list_item, viewGroup, false);
            hodleView.merchant = (TextView) view.findViewById(R.id.shang_pu);
            hodleView.avater = (ImageView) view.findViewById(R.id.img_id);
            hodleView.statues = (TextView) view.findViewById(R.id.status_id);
            hodleView.context = (TextView) view.findViewById(R.id.content_id);
            hodleView.price = (TextView) view.findViewById(R.id.pice_id);
            hodleView.number = (TextView) view.findViewById(R.id.number_id);
            hodleView.server = (TextView) view.findViewById(R.id.type_one_id);
            hodleView.num = (TextView) view.findViewById(R.id.shang_pin_num_id);
            hodleView.allmoney = (TextView) view.findViewById(R.id.all_money_id);
            hodleView.statueone = (TextView) view.findViewById(R.id.more_id);
            hodleView.statuestwo = (TextView) view.findViewById(R.id.wu_liu_id);
            hodleView.statuesthree = (TextView) view.findViewById(R.id.shou_huo_id);
            view.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
            view = convertView;
        }
        setViewDate(hodleView, i);
        return view;
    }

    /**
     * Child views of one row, looked up once per inflated view; statueone, statuestwo and
     * statuesthree are the action buttons whose text, visibility and target change with the
     * status.
     */
    class HodleView {
        TextView allmoney;
        ImageView avater;
        TextView context;
        TextView merchant;
        TextView num;
        TextView number;
        TextView price;
        TextView server;
        TextView statueone;
        TextView statues;
        TextView statuesthree;
        TextView statuestwo;
    }

    /**
     * Callback for buttons that do not open an activity. Action 1 always comes from statuestwo and
     * 2 from statuesthree; 0 comes from statueone for statuses 3 and 14 or from statuesthree for
     * 20. id is the order id except for buy-again, which passes the goods id.
     */
    public interface OrderListlistener {
        void OrderList(int id, int status, int position, int action);
    }

    /**
     * Listeners read this field at click time, so setting it later also redirects rows already
     * bound.
     */
    public void setOrderListlistener(OrderListlistener orderListlistener) {
        this.orderListlistener = orderListlistener;
    }
}
