/*
 * Shows one ordered item, taken from the serialized OrderEntity in the "body" extra, and offers
 * two refund service types. The item's image path and spec text are parsed from the order's
 * comma-separated parameters string. Tapping either service row starts RefundDetileActivity with
 * type "1" or "2" plus the same order, while this screen stays open. The back arrow closes the
 * screen.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderEntity;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lidroid.xutils.BitmapUtils;

public class RefundActivity extends BaseActivity implements View.OnClickListener{


    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    /**
     * Rows for the two service types. Their clicks open RefundDetileActivity with type "1" or "2".
     */
    RelativeLayout jintuikuan;
    RelativeLayout tuihuotuikuan;
    ImageView goodsimg;
    TextView juti_content;
    TextView content;
    private BitmapUtils bitmapUtils;
    /**
     * Taken from the "body" extra. It stays null when that extra is absent, and the two service
     * rows then pass it on as null.
     */
    private OrderEntity orderEntity;
    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    private void setDate() {
        title.setText("请选择服务类型");
        rightarrcow.setVisibility(View.GONE);
        bitmapUtils = new BitmapUtils(this);
        if(getIntent().hasExtra("body")) {
            orderEntity = (OrderEntity) getIntent().getSerializableExtra("body");
            String spec = null;
            String image = null ;
            // Entries containing "pload" are image paths, and the rest describe the item. With
            // null parameters both parsing blocks are skipped and goodsimg keeps its layout image.
            if (orderEntity.getParameters() != null) {
                if (orderEntity.getParameters() != null) {
                    String[] entries = orderEntity.getParameters().split(",");
                    for (int i = 0; i < entries.length; i++) {
                        // If several entries contain "pload", the last one wins.
                        if (entries[i].contains("pload")) {
                            image = entries[i];
                        }
                    }
                }
                if (orderEntity.getParameters() != null) {
                    String[] entries = orderEntity.getParameters().split(",");
                    for (int i = 0; i < entries.length; i++) {
                        if (!entries[i].contains("pload") && !entries[i].equals("")) {
                            // Each non-image entry overwrites spec with itself plus the first
                            // entry, so the last one wins. For "red,XL,upload/a.jpg": i=0 gives
                            // "red,red", i=1 gives "XL,red", and the image entry is skipped,
                            // leaving "XL,red".
                            spec = entries[i] + "," + entries[0];
                        }
                    }
                }
                if (image!= null) {
                    // The entry is appended to a fixed site prefix. When no entry matched, the
                    // placeholder image is used instead.
                    bitmapUtils.display(goodsimg, "http://www.shop.example//" + image);
                } else {
                    goodsimg.setImageResource(R.mipmap.no_img_ic);
                }
            }
            if (spec != null) {
                juti_content.setText(spec);
            } else {
                juti_content.setText("未选择尺寸和颜色");
            }
            content.setText(orderEntity.getTitle());
        }
    }

    /**
     * No presenter: this screen only displays the order and forwards it.
     */
    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(jintuikuan,this);
        RxClickUtil.handleViewClick(tuihuotuikuan,this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
            case R.id.jin_tuikuan_layout:
                intent = new Intent(this,RefundDetileActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("body",orderEntity);
                startActivity(intent);
                break;
            case R.id.tui_huo_tuikuan_layout:
                intent = new Intent(this,RefundDetileActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("body",orderEntity);
                startActivity(intent);
                break;
        }
    }
}
