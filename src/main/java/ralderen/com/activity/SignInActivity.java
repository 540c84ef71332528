/*
 * Shows a monthly sign-in calendar and lets the user sign in for today. Setup formats today's
 * date, writes the year and month header, and asks the presenter for sign data with tag 1;
 * setSigndate then reads whatever list it is handed according to tag. With tag 1, the returned
 * second timestamps become date strings that mark the calendar and set the button text. Pressing
 * the sign button switches tag to 2, so a later result opens the reward overlay and marks today as
 * signed.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.SignDateEntity;
import ralderen.com.persenter.SignInPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.SignCalendar;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignInActivity extends BaseActivity<SignInPresenter> implements View.OnClickListener {


  /**
   * Signed dates as yyyy-MM-dd strings, passed to the calendar for backgrounds and marks; the list
   * only grows, so a date can appear twice.
   */
  private List<String> list = new ArrayList<>();
  private String date;
  private int month;
  private int year;

  /**
   * Read once when the activity object is created and reused for both presenter requests.
   */
  private int uid = Modelhandler.getInstance().getUserId();
  @BindView(R.id.title_id)
  TextView title;
  @BindView(R.id.left_arrcow)
  ImageView leftarrcow;
  @BindView(R.id.enging_arrcow)
  ImageView rightarrcow;
  @BindView(R.id.sc_main)
  SignCalendar calendar;
  @BindView(R.id.btn_sign)
  TextView btn_sign;
  @BindView(R.id.tv_sign_year_month)
  TextView tv_sign_year_month;
  @BindView(R.id.rl_get_gift_view)
  RelativeLayout rlGetGiftData;
  @BindView(R.id.tv_text_one)
  TextView tvGetSunValue;
  @BindView(R.id.iv_sun)
  ImageView ivSun;
  @BindView(R.id.iv_sun_bg)
  ImageView ivSunBg;

  @BindView(R.id.rl_queding_btn)
  RelativeLayout rlQuedingBtn;
  @BindView(R.id.rl_btn_sign)
  RelativeLayout rlBtnSign;
  /**
   * Holds 1 while the initial sign data loads and 2 from the first sign button press on; it never
   * goes back to 1, and setSigndate branches on it.
   */
  private int tag = 1;
  private List<SignDateEntity> listsigndate = new ArrayList<>();

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_sign_in;
  }

  @Override
  public void initViewData(Intent intent, Bundle savedInstanceState) {
    setDate();
  }

  private void setDate() {
    title.setText("签到");
    rightarrcow.setVisibility(View.GONE);


    // Calendar.MONTH counts from 0, hence month + 1 in the header: March gives 2 and shows 3月.
    month = Calendar.getInstance().get(Calendar.MONTH);
    year = Calendar.getInstance().get(Calendar.YEAR);

    // The local Date shadows the field, so today's string is stored through this.date.
    Date date = new Date(System.currentTimeMillis());
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    this.date = simpleDateFormat.format(date);

    tv_sign_year_month.setText(year + "年" + (month + 1) + "月");
    //请求签到数据
    persenter.setSignScore(uid, tag);
  }

  @Override
  public SignInPresenter newPresenter() {
    return new SignInPresenter();
  }


  /**
   * Takes seconds since the epoch as text and formats them in the device's default time zone;
   * "86400" becomes 86,400,000 ms, one day past the epoch. A null or non-numeric value throws
   * NumberFormatException.
   */
  public String getStrTime(String cc_time) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    long lcc_time = Long.valueOf(cc_time);
    return sdf.format(new Date(lcc_time * 1000L));

  }

  @Override
  public boolean isBindEventBus() {
    return false;
  }

  @Override
  public void setEventListener() {
    super.setEventListener();
    RxClickUtil.handleViewClick(leftarrcow, this);
    RxClickUtil.handleViewClick(rightarrcow, this);
    RxClickUtil.handleViewClick(btn_sign, this);
    RxClickUtil.handleViewClick(rlQuedingBtn, this);
    RxClickUtil.handleViewClick(ivSunBg, this);

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left_arrcow:
        finish();
        break;
      // The sign press sets tag to 2 before requesting, so its result takes the reward branch in
      // setSigndate.
      case R.id.btn_sign:
        //点击签到提交签到额外接口
        tag = 2;
        persenter.setSignScore(uid, tag);
        break;
      case R.id.iv_sun_bg:
        // Only a non-empty tag-2 response fills listsigndate; without it no score is sent.
        String score = listsigndate.isEmpty() ? null : listsigndate.get(0).getScore();
        persenter.hasreadpack(uid, score);
        break;
      case R.id.rl_queding_btn:
        rlGetGiftData.setVisibility(View.GONE);//签到领取太阳 获得的数据
        break;
      default:
        break;
    }
  }


  public void setSigndate(List<SignDateEntity> listsigndate) {
    // An empty list does nothing for either tag; a null list matters only after a sign press, when
    // the overlay is still shown.
    if (listsigndate != null) {
      if (listsigndate.size() <= 0) {
        return;
      }else {
        if (tag == 1) {
          for (int i = 0; i < listsigndate.size(); i++) {
            list.add(getStrTime(listsigndate.get(i).getSign_date()));
            // sign dates arrive as second timestamps, so they are listed in the same format as
            // today's date; once today is among them the button stays signed
            if (list.contains(date)) {
              btn_sign.setText("已签到");

            }else {
              btn_sign.setText("签到");
            }
          }
          calendar.setCalendarDaysBgColor(list, R.mipmap.qian_dao_bg);
          calendar.addMarks(list, 0);
        } else if (tag == 2) {
          // The old list is emptied and then replaced by the caller's own list, which the
          // iv_sun_bg click reads its score from.
          this.listsigndate.clear();
          this.listsigndate = listsigndate;
          setshuowdate();
        }
      }
    } else if (tag == 2) {
      setshuowdate();
    }

  }

  private void setshuowdate() {
    rlGetGiftData.setVisibility(View.VISIBLE);
    //签到点击提交提交数据
    btn_sign.setText("已签到");
    //设置动画
    Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_slide_right_out);
    LinearInterpolator linearInterpolator = new LinearInterpolator();
    loadAnimation.setInterpolator(linearInterpolator);
    // Adds today locally so the calendar shows the new sign-in without a tag-1 request.
    list.add(date);
    calendar.setCalendarDaysBgColor(list, R.mipmap.qian_dao_bg);
    calendar.addMarks(list, 0);

  }

  public void setViewShow() {
    rlGetGiftData.setVisibility(View.GONE);//签到领取太阳 获得的数据
  }

}
