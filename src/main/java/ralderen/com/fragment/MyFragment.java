/*
 * Drives the personal-center screen: it shows the signed-in user's profile and order badge counts,
 * and routes taps on its rows and icon grid to other screens or to MyPresenter. ButterKnife fills
 * the view fields in onCreateView. initViewData prepares the version label and image loader, then
 * calls the presenter, and setEventListener attaches every clickable row to onClick. The public
 * setters such as setUserInfo, setGriddate, setSharedNum, abouturl, setView and setversionInfo
 * take fetched data and update views or start activities. onResume switches between the login
 * prompt and the profile area depending on whether a user id is stored.
 */
package ralderen.com.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.CouponActivity;
import ralderen.com.activity.CustomerActivity;
import ralderen.com.activity.FavoritesActivity;
import ralderen.com.activity.FootprintActivity;
import ralderen.com.activity.IntegralActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LinReadActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MyMessageActivity;
import ralderen.com.activity.MyOrderActivity;
import ralderen.com.activity.MyWalletActivity;
import ralderen.com.activity.QianDaoActivity;
import ralderen.com.activity.ReceiveGoodsAdsActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.adapter.MyGirdviewAdapter;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GirdViewEntity;
import ralderen.com.model.NumEntity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.model.versionEntity;
import ralderen.com.persenter.MyPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.UpdateManager;
import ralderen.com.widget.LoadingDialog;
import ralderen.com.widget.MyGridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.lidroid.xutils.BitmapUtils;

/**
 * 个人中心
 * */
public class MyFragment extends BaseFragment<MyPresenter> implements View.OnClickListener {
    ImageView setview;
    RelativeLayout taobaoorder;
    LinearLayout pendingpayment;
    LinearLayout sendorder;
    LinearLayout receiverorder;
    LinearLayout commentorder;
    LinearLayout refundorder;
    RelativeLayout myaddress;
    RelativeLayout mycoupon;
    RelativeLayout mycollect;
    RelativeLayout myzuji;
    RelativeLayout myjifen;
    RelativeLayout myqianbao;
    RelativeLayout mykefu;
    RelativeLayout mytuijian;
    RelativeLayout myabout;
    RelativeLayout mymessage;
    ImageView myavater;
    TextView userphone;
    TextView user_nickname;
    MyGridView gridView;
    ImageView view;
    RelativeLayout app_version;
    TextView version_id;
    TextView payNum;
    TextView faNum;
    TextView receiveNum;
    TextView commentNum;
    TextView tuiNum;
    RelativeLayout my_avater_layout;
    RelativeLayout my_login_layout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until
     * the view is created.
     */
    Unbinder unbinder;
    /**
     * Replaced on every setGriddate call; the grid click listener reads this field, so item
     * lookups always go to the latest adapter.
     */
    private MyGirdviewAdapter adapter;
    /**
     *图片加载工具类
     * */
    private BitmapUtils bitmapUtils;
    /**
     * Created lazily by showLoadingDialog and reused afterwards, so dismissLoadingDialog does
     * nothing before the first show.
     */
    private LoadingDialog loadingDialog;
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * Avatar URL picked by setUserInfo; it stays null when the user has none, and it is forwarded
     * to the settings screen.
     */
    private String myavaterser = null;

    /**
     * 初始化webview
     * */
    public void abouturl(String url) {
        // The url comes from the caller and is shown under a fixed about-us title.
        Intent intent = new Intent(getContext(), WbeViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", "关于我们");
        startActivity(intent);
    }

    /**
     * 取消Loading
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_my_fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public MyPresenter newPresenter() {
        return new MyPresenter();
    }


    /**
     * 初始化数据
     */
    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // AppUtils reads the installed package's version name, so the label matches the running
        // build.
        version_id.setText("当前版本" + AppUtils.getAppVersionName());
        // setUserInfo draws the avatar with this loader, so it must exist before user info is
        // applied.
        bitmapUtils = new BitmapUtils(getContext());
        // Called last, after the version label and bitmap loader are ready.
        persenter.setDate();
    }


    /**
     * 显示进度背景
     */
    public void showLoadingDialog(String msg) {
        // Reusing one dialog instance means a later call only changes the title and shows it
        // again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setTitle(msg);
        loadingDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout; binding against that view fills the view fields the
        // other methods read.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 点击事件监听
     * */
    @Override
    public void onClick(View v) {
        // This is only set by cases that start an activity through startActivity below. Cases that
        // call ActivityUtils.startActivity or the presenter leave it null, so nothing else is started.
        Intent intent = null;
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.center_setting:
                Intent userintent=new Intent(getActivity(), SettingActivity.class);
                // The avatar extra may be null, and the name extra carries the masked phone text
                // currently shown, not the nickname.
                userintent.putExtra("avater",myavaterser);
                userintent.putExtra("name",userphone.getText().toString());
                startActivity(userintent);
                break;
            case R.id.tao_bao_order:   //淘宝订单
                // When the external app is installed, the intent targets its launcher component
                // directly; otherwise a toast appears and the method returns before the final
                // start.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(getActivity())){
                    ComponentName cmp = new ComponentName("com.taobao.taobao","com.taobao.tao.welcome.Welcome");
                    intent = new Intent();
                    intent.setComponent(cmp);
                }else {
                    ToastUtils.showShort("未安装淘宝应用，请先安装应用");
                    return;
                }
                break;
            case R.id.pending_payment:   //待付款
                intent = new Intent(getActivity(), MyOrderActivity.class);
                // All five order shortcuts open the same activity; only this tag value, 1 through
                // 5, tells it which order state was tapped.
                intent.putExtra("tag", 1);
                break;
            case R.id.order_to_send:   //待发货
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("tag", 2);
                break;
            case R.id.to_receive:   //待收货
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("tag", 3);
                break;
            case R.id.to_commnent:   //待评价
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("tag", 4);
                break;
            case R.id.to_refund:   //退货
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("tag", 5);
                break;
            case R.id.my_address:   //收货地址
                ActivityUtils.startActivity(ReceiveGoodsAdsActivity.class);
                break;
            case R.id.my_youhui:   //优惠券
                ActivityUtils.startActivity(CouponActivity.class);
                break;
            case R.id.my_collect:   //我的收藏
                ActivityUtils.startActivity(FavoritesActivity.class);
                break;
            case R.id.my_zuji:   //我的足迹
                ActivityUtils.startActivity(FootprintActivity.class);
                break;
            case R.id.my_ji_fen:   //我的积分
                ActivityUtils.startActivity(IntegralActivity.class);
                break;
            case R.id.my_qianbao:   //我的钱包
                ActivityUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.my_kefu:   //我的客服
                ActivityUtils.startActivity(CustomerActivity.class);
                break;
            case R.id.my_tuijian:   //我的推荐
                // Reads the stored user id at click time, so a login made after the fragment was
                // created is used.
                persenter.getShareNum(Modelhandler.getInstance().getUserId());
                break;
            case R.id.my_about:   //关于我们
                persenter.getAbouturl();
                break;
            case R.id.my_message:   //我的消息
                ActivityUtils.startActivity(MyMessageActivity.class);
                break;
            case R.id.app_version:
                persenter.checkAppUpdate();
                break;
            case R.id.my_login_layout:
                ActivityUtils.startActivity(LoginActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored id of 0 means no user is signed in, so only the login prompt is shown;
        // otherwise the profile is requested again on every resume.
        if (Modelhandler.getInstance().getUserId() == 0) {
            my_login_layout.setVisibility(View.VISIBLE);
            my_avater_layout.setVisibility(View.GONE);
        } else {
            persenter.getUserInfo(Modelhandler.getInstance().getUserId());
            // The counts come from a shared static holder and may be null when nothing has filled
            // it, in which case the badges keep their previous state.
            NumEntity numEntity = PublicEntity.numEntity;
            if (numEntity != null) {
                if_show(numEntity);
            }
        }
    }

    /**
     * 点击事件防抖
     * */
    @Override
    public void setEventListener() {
        // Runs the base setup first, then routes each row below to onClick through RxClickUtil
        // rather than a plain listener.
        super.setEventListener();
        RxClickUtil.handleViewClick(setview,this);
        RxClickUtil.handleViewClick(taobaoorder,this);
        RxClickUtil.handleViewClick(pendingpayment,this);
        RxClickUtil.handleViewClick(sendorder,this);
        RxClickUtil.handleViewClick(receiverorder,this);
        RxClickUtil.handleViewClick(commentorder,this);
        RxClickUtil.handleViewClick(refundorder,this);
        RxClickUtil.handleViewClick(myaddress,this);
        RxClickUtil.handleViewClick(mycoupon,this);
        RxClickUtil.handleViewClick(mycollect,this);
        RxClickUtil.handleViewClick(myzuji,this);
        RxClickUtil.handleViewClick(myjifen,this);
        RxClickUtil.handleViewClick(myqianbao,this);
        RxClickUtil.handleViewClick(mykefu,this);
        RxClickUtil.handleViewClick(mytuijian,this);
        RxClickUtil.handleViewClick(myabout,this);
        RxClickUtil.handleViewClick(mymessage,this);
        RxClickUtil.handleViewClick(app_version,this);
        RxClickUtil.handleViewClick(my_login_layout,this);
    }

    /**
     * 是否显示数量
     *
     * */
    private void if_show(NumEntity numEntity) {
        // Each badge follows the same rule: a count of 0 hides it, and any other value shows it as
        // text, e.g. 3 pending payments shows "3" on payNum.
        if (numEntity.getOrderpaynum() != 0) {
            payNum.setVisibility(View.VISIBLE);
            payNum.setText(numEntity.getOrderpaynum() + "");
        } else {
            payNum.setVisibility(View.GONE);
        }

        if (numEntity.getOrderfanum() != 0) {
            faNum.setVisibility(View.VISIBLE);
            faNum.setText(numEntity.getOrderfanum() + "");
            faNum.setVisibility(View.VISIBLE);
        } else {
            faNum.setVisibility(View.GONE);
        }

        if (numEntity.getOrderreceivenum() != 0) {
            receiveNum.setVisibility(View.VISIBLE);
            receiveNum.setText(numEntity.getOrderreceivenum() + "");
            receiveNum.setVisibility(View.VISIBLE);
        } else {
            receiveNum.setVisibility(View.GONE);
        }

        if (numEntity.getOrdercommentnum() != 0) {
            commentNum.setVisibility(View.VISIBLE);
            commentNum.setText(numEntity.getOrdercommentnum() + "");
            commentNum.setVisibility(View.VISIBLE);
        } else {
            commentNum.setVisibility(View.GONE);
        }

        if (numEntity.getOrdertuinum() != 0) {
            tuiNum.setVisibility(View.VISIBLE);
            tuiNum.setText(numEntity.getOrdertuinum() + "");
            tuiNum.setVisibility(View.VISIBLE);
        } else {
            tuiNum.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图标的点击
     * id  = 92  签到
     * id  = 97  积分商城
     * id =  96   优惠券详情
     * id =  63  点击进入更多分类
     * */
    public void setGriddate(List<GirdViewEntity> dataSource) {
        // A new adapter per call replaces the grid's whole contents with dataSource.
        adapter = new MyGirdviewAdapter(getActivity(), dataSource);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ids other than the four handled here do nothing when tapped.
                if (adapter.getItem(position).getId() == 92) {
                    persenter.setSignNo();
                } else if (adapter.getItem(position).getId() == 97) {
                    ActivityUtils.startActivity(IntegralMallActivity.class);
                } else if (adapter.getItem(position).getId() == 96) {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("tage", "juan");
                    startActivity(intent);
                } else if (adapter.getItem(position).getId() == 63){
                    Intent intent=new Intent(getActivity(), TabItemActivity.class);
                    intent.putExtra("title","今日上新");
                    // Passes the tapped item's id, which in this branch is always 63, to the
                    // category screen.
                    intent.putExtra("id",adapter.getItem(position).getId());
                    startActivity(intent);

                }
            }
        });
    }

    /**
     *分享
     * */
    public void setSharedNum(){
        // The invite page URL is constant here; apart from the title, this matches abouturl.
        Intent intent = new Intent(getContext(), WbeViewActivity.class);
        intent.putExtra("url", "https://shop.example/index/invite");
        intent.putExtra("name", "邀请好友");
        startActivity(intent);
    }

    public void setUserInfo(UserInfoEntity userInfoEntity) {
        // The layouts are switched before the null check, so a null entity still leaves the
        // profile area visible with the placeholder texts.
        my_login_layout.setVisibility(View.GONE);
        my_avater_layout.setVisibility(View.VISIBLE);
        String nickname = "未设置";
        String myphone = "未绑定手机";
        if (userInfoEntity != null) {
            // Login type 3 takes avatar and nickname from the getWx_ fields, 2 from the getQq_
            // fields, and any other type from userhead and username, where userhead is a path
            // joined to the server base.
            if (userInfoEntity.getLogin_type() == 3) {
                myavaterser = userInfoEntity.getWx_user_avater();
                nickname = userInfoEntity.getWx_nickname();
            } else if (userInfoEntity.getLogin_type() == 2) {
                myavaterser = userInfoEntity.getQq_user_avater();
                nickname = userInfoEntity.getQq_nickname();
            } else {
                if (userInfoEntity.getUserhead() != null) {
                    myavaterser = "http://shop.example/" + userInfoEntity.getUserhead();
                } else {
                    myavaterser = null;
                }
                nickname = userInfoEntity.getUsername();
            }
            // the masked form needs a full 11-digit number
            if (userInfoEntity.getMobile() != null && userInfoEntity.getMobile().length() >= 11) {
                // Keeps the first three characters and the characters at indexes 9 and 10:
                // 13812345678 becomes 138* **** *78.
                myphone = userInfoEntity.getMobile().substring(0, 3) + "* **** *" + userInfoEntity.getMobile().substring(9, 11);
            }
            if (myavaterser != null) {
                // Without an avatar URL, the bundled default image is shown instead of loading
                // one.
                bitmapUtils.display(myavater, myavaterser);
            } else {
                myavater.setImageResource(R.mipmap.define);
            }
            // Saves the chosen avatar URL, possibly null, to the app's user cache.
            AppUserCacheInfo.saveUserAvater(myavaterser);
        } else {
            ToastUtils.showShort("服务器用户信息未查到");

        }
        userphone.setText(myphone);
        user_nickname.setText(nickname);
    }

    public void setView(int type) {
        if (type == 1) {
            // Type 1 opens LinReadActivity; every other value, including 0, opens QianDaoActivity.
            ActivityUtils.startActivity(LinReadActivity.class);
        } else {
            ActivityUtils.startActivity(QianDaoActivity.class);
        }
    }

    public void setversionInfo(versionEntity versionEntity){
        // Forwards the download URL, content text and enforce flag from the version entity to
        // UpdateManager.checkUpdateInfo.
        new UpdateManager(getContext()).checkUpdateInfo(versionEntity.getDownloadurl_a(),versionEntity.getContent(),versionEntity.getEnforce());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields filled by ButterKnife.bind in onCreateView, after the base class has
        // run its own teardown.
        unbinder.unbind();
    }
}
