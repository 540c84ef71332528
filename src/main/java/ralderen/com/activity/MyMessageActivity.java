/*
 * Shows the signed-in user's message list. On setup it sets the header text, hides the right
 * header icon and asks the presenter for the messages of the stored user id. The presenter's
 * result is expected back through setmsgsinfo, and the back arrow finishes the activity.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.MyMessageItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.MyMessageEntity;
import ralderen.com.persenter.MyMessagePresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements View.OnClickListener {

    TextView title ;
    ImageView leftarrcow ;
    ImageView rightarrcow ;

    ListView my_msg_list ;

    /**
     * Read once when the activity is constructed, so a later change of user in Modelhandler is not
     * seen by this instance.
     */
    private int uid = Modelhandler.getInstance().getUserId() ;
    private MyMessageItemAdapter adapter ;
    private List<MyMessageEntity> msg = new ArrayList<>() ;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setViewDate();
    }

    @Override
    public MyMessagePresenter newPresenter() {
        return new MyMessagePresenter();
    }

    /**
     * Needs title, rightarrcow and my_msg_list to be assigned already, as
     * MyMessageActivity_ViewBinding does; called before that, they are null.
     */
    private void setViewDate(){
        title.setText("我的消息");
        rightarrcow.setVisibility(View.GONE);
        my_msg_list.setDivider(null);
        persenter.getMyMessage(uid);
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // leftarrcow is the only view handed to RxClickUtil here, matching the single id that
        // onClick handles.
        RxClickUtil.handleViewClick(leftarrcow,this);
    }

    @Override
    public void onClick(View v) {
        // Only left_arrcow is handled; any other id falls through with no effect.
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
        }
    }

    /**
     * Replaces the list and builds a fresh adapter on every call rather than updating the old one;
     * an empty list leaves the ListView with no rows.
     */
    public void setmsgsinfo(List<MyMessageEntity> msgs){
        this.msg = msgs ;
        adapter = new MyMessageItemAdapter(this,msg);
        my_msg_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
