/*
 * Shows a review form for one order, which arrives as a serialized OrderEntity in the "body"
 * extra. setDate sets the title, creates the BitmapUtils loader and then calls showviewdate to
 * load the goods picture, so the loader has to exist before that call. Three rows of five star
 * images (plain, wuliu and server) and the chose_id checkbox image respond to taps in onClick by
 * swapping their drawables. A tap on fa_bu_comment passes the typed text, together with the
 * order's uid, id, goodsid and parameters, to the presenter's setCommnetInfo.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderEntity;
import ralderen.com.persenter.CommentPresenter;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;

public class CommentActivity extends BaseActivity<CommentPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView comment;
    ImageView one_start;
    ImageView two_start;
    ImageView three_start;
    ImageView foer_start;
    ImageView five_start;
    ImageView one_wuliu_start;
    ImageView two_wuliu_start;
    ImageView three_wuliu_start;
    ImageView foer_wuliu_start;
    ImageView five_wuliu_start;
    ImageView one_server_start;
    ImageView two_server_start;
    ImageView three_server_start;
    ImageView foer_server_start;
    ImageView five_server_start;
    ImageView chose_id;
    EditText inputinfo;
    ImageView goods_img;

    /**
     * Created in setDate and used by showviewdate to fetch the goods picture into goods_img.
     */
    private BitmapUtils bitmapUtils;
    /**
     * The order being reviewed; it stays null without a "body" extra, and both showviewdate and
     * the submit click read it without a check, so that extra is required.
     */
    private OrderEntity entity;

    /**
     * State of the chose_id checkbox: starts unchecked and flips on every tap.
     */
    private boolean ischose = false;

    @Override
    public CommentPresenter newPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each registered view passes its clicks to onClick; rightarrcow is registered although
        // setDate hides it.
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(comment, this);
        RxClickUtil.handleViewClick(one_start, this);
        RxClickUtil.handleViewClick(two_start, this);
        RxClickUtil.handleViewClick(three_start, this);
        RxClickUtil.handleViewClick(foer_start, this);
        RxClickUtil.handleViewClick(five_start, this);
        RxClickUtil.handleViewClick(one_wuliu_start, this);
        RxClickUtil.handleViewClick(two_wuliu_start, this);
        RxClickUtil.handleViewClick(three_wuliu_start, this);
        RxClickUtil.handleViewClick(foer_wuliu_start, this);
        RxClickUtil.handleViewClick(five_wuliu_start, this);
        RxClickUtil.handleViewClick(one_server_start, this);
        RxClickUtil.handleViewClick(two_server_start, this);
        RxClickUtil.handleViewClick(three_server_start, this);
        RxClickUtil.handleViewClick(foer_server_start, this);
        RxClickUtil.handleViewClick(five_server_start, this);
        RxClickUtil.handleViewClick(chose_id, this);
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    private void setDate() {
        title.setText("发表评价");
        // Because the arrow is hidden here, the enging_arrcow toast in onClick appears only if the
        // arrow is made visible again.
        rightarrcow.setVisibility(View.GONE);
        // Must be created before showviewdate runs on the next lines, because that method uses it.
        bitmapUtils = new BitmapUtils(this);
        if (getIntent().hasExtra("body")) {
            // The cast expects the extra to be an OrderEntity; any other Serializable under "body"
            // throws ClassCastException.
            entity = (OrderEntity) getIntent().getSerializableExtra("body");
        }
        showviewdate();
    }

    /**
     * Picks the picture path from the comma-separated parameters, and the last element containing
     * "/upload" wins. For example, "red,/upload/a.jpg,/upload/b.jpg" gives "/upload/b.jpg". With
     * no match, image stays null and string concatenation appends the text "null".
     */
    private void showviewdate() {
        String image = null;
        String[] entries = entity.getParameters().split(",");
        for (int i = 0; i < entries.length; i++) {
            // Uses contains rather than a prefix test, so "/upload" anywhere inside an item counts
            // as a match.
            if (entries[i].contains("/upload")) {
                image = entries[i];
            }
        }
        bitmapUtils.display(goods_img, "http://www.shop.example//" + image);
    }

    @Override
    public void onClick(View v) {
        // The cases match the ids bound in CommentActivity_ViewBinding; the submit button's id is
        // fa_bu_comment, which is bound to the comment field.
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.fa_bu_comment:
                // Reads four values from entity, so a missing "body" extra fails here just as it
                // does in showviewdate.
                persenter.setCommnetInfo(inputinfo.getText().toString(), entity.getUid(), entity.getId(), entity.getGoodsid(), entity.getParameters());
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("搜索订单");
                break;
            // Each star case lights the tapped star and every star before it with start_true and
            // sets the rest to start_false; for example, three_start_id gives on, on, on, off,
            // off.
            case R.id.one_start_id:
                one_start.setImageResource(R.mipmap.start_true);
                two_start.setImageResource(R.mipmap.start_false);
                three_start.setImageResource(R.mipmap.start_false);
                foer_start.setImageResource(R.mipmap.start_false);
                five_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.two_start_id:
                one_start.setImageResource(R.mipmap.start_true);
                two_start.setImageResource(R.mipmap.start_true);
                three_start.setImageResource(R.mipmap.start_false);
                foer_start.setImageResource(R.mipmap.start_false);
                five_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.three_start_id:
                one_start.setImageResource(R.mipmap.start_true);
                two_start.setImageResource(R.mipmap.start_true);
                three_start.setImageResource(R.mipmap.start_true);
                foer_start.setImageResource(R.mipmap.start_false);
                five_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.foer_start_id:
                one_start.setImageResource(R.mipmap.start_true);
                two_start.setImageResource(R.mipmap.start_true);
                three_start.setImageResource(R.mipmap.start_true);
                foer_start.setImageResource(R.mipmap.start_true);
                five_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.five_start_id:
                one_start.setImageResource(R.mipmap.start_true);
                two_start.setImageResource(R.mipmap.start_true);
                three_start.setImageResource(R.mipmap.start_true);
                foer_start.setImageResource(R.mipmap.start_true);
                five_start.setImageResource(R.mipmap.start_true);
                break;
            // The wuliu row follows the same rule with its own five views and leaves the other two
            // rows unchanged.
            case R.id.one_wuliu_start_id:
                one_wuliu_start.setImageResource(R.mipmap.start_true);
                two_wuliu_start.setImageResource(R.mipmap.start_false);
                three_wuliu_start.setImageResource(R.mipmap.start_false);
                foer_wuliu_start.setImageResource(R.mipmap.start_false);
                five_wuliu_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.two_wuliu_start_id:
                one_wuliu_start.setImageResource(R.mipmap.start_true);
                two_wuliu_start.setImageResource(R.mipmap.start_true);
                three_wuliu_start.setImageResource(R.mipmap.start_false);
                foer_wuliu_start.setImageResource(R.mipmap.start_false);
                five_wuliu_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.three_wuliu_start_id:
                one_wuliu_start.setImageResource(R.mipmap.start_true);
                two_wuliu_start.setImageResource(R.mipmap.start_true);
                three_wuliu_start.setImageResource(R.mipmap.start_true);
                foer_wuliu_start.setImageResource(R.mipmap.start_false);
                five_wuliu_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.foer_wuliu_start_id:
                one_wuliu_start.setImageResource(R.mipmap.start_true);
                two_wuliu_start.setImageResource(R.mipmap.start_true);
                three_wuliu_start.setImageResource(R.mipmap.start_true);
                foer_wuliu_start.setImageResource(R.mipmap.start_true);
                five_wuliu_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.five_wuliu_start_id:
                one_wuliu_start.setImageResource(R.mipmap.start_true);
                two_wuliu_start.setImageResource(R.mipmap.start_true);
                three_wuliu_start.setImageResource(R.mipmap.start_true);
                foer_wuliu_start.setImageResource(R.mipmap.start_true);
                five_wuliu_start.setImageResource(R.mipmap.start_true);
                break;
            // The server row follows the same rule; every tap sets all five images of its row, so
            // only the latest tap decides what the row shows.
            case R.id.one_server_start_id:
                one_server_start.setImageResource(R.mipmap.start_true);
                two_server_start.setImageResource(R.mipmap.start_false);
                three_server_start.setImageResource(R.mipmap.start_false);
                foer_server_start.setImageResource(R.mipmap.start_false);
                five_server_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.two_server_start_id:
                one_server_start.setImageResource(R.mipmap.start_true);
                two_server_start.setImageResource(R.mipmap.start_true);
                three_server_start.setImageResource(R.mipmap.start_false);
                foer_server_start.setImageResource(R.mipmap.start_false);
                five_server_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.three_server_start_id:
                one_server_start.setImageResource(R.mipmap.start_true);
                two_server_start.setImageResource(R.mipmap.start_true);
                three_server_start.setImageResource(R.mipmap.start_true);
                foer_server_start.setImageResource(R.mipmap.start_false);
                five_server_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.foer_server_start_id:
                one_server_start.setImageResource(R.mipmap.start_true);
                two_server_start.setImageResource(R.mipmap.start_true);
                three_server_start.setImageResource(R.mipmap.start_true);
                foer_server_start.setImageResource(R.mipmap.start_true);
                five_server_start.setImageResource(R.mipmap.start_false);
                break;
            case R.id.five_server_start_id:
                one_server_start.setImageResource(R.mipmap.start_true);
                two_server_start.setImageResource(R.mipmap.start_true);
                three_server_start.setImageResource(R.mipmap.start_true);
                foer_server_start.setImageResource(R.mipmap.start_true);
                five_server_start.setImageResource(R.mipmap.start_true);
                break;
            // Flips ischose and switches between the two shopping-cart images to match, so the
            // image always reflects the flag.
            case R.id.chose_id:
                if (ischose) {
                    ischose = false;
                    chose_id.setImageResource(R.mipmap.shoping_cart_chose_false);
                } else {
                    ischose = true;
                    chose_id.setImageResource(R.mipmap.shoping_cart_chosr_true);
                }
                break;
        }
    }
}
