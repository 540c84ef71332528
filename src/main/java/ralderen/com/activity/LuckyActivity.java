/*
 * Screen holding a LuckyView: the button reads an integer from the text field and passes it to
 * lucky.start, the left arrow closes the screen and the right arrow shows a share toast.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.LuckyView;

import com.blankj.utilcode.util.ToastUtils;

public class LuckyActivity extends BaseActivity  implements View.OnClickListener{

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    LuckyView lucky;
    AppCompatEditText endtext;
    Button bt;
    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_lucky;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private void setDate() {

        title.setText("幸运大转盘");


    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        // The button goes through the same onClick as the arrows and is told apart by its view id.
        RxClickUtil.handleViewClick(bt, this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
            case R.id.bt:
                // For input "3" this calls lucky.start(3); text that Integer.parseInt rejects
                // throws before start runs, and the broad catch also swallows any exception thrown
                // by start itself.
                String endimage = endtext.getText().toString();
                try {
                    lucky.start(Integer.parseInt(endimage));
                }catch (Exception e){
                    // non-numeric input is ignored
                }
                break;
        }
    }


}
