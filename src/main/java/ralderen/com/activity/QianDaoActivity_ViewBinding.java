/*
 * Assigns each of QianDaoActivity's eleven view fields from the layout by id and nulls them in
 * unbind, following the ButterKnife binder pattern that ButterKnife.bind in
 * QianDaoActivity.onCreate relies on. No click listeners are attached here; clicks are wired in
 * setEventListener through RxClickUtil.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QianDaoActivity_ViewBinding implements Unbinder {
  private QianDaoActivity target;

  public QianDaoActivity_ViewBinding(QianDaoActivity target) {
    // Uses the window's decor view, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QianDaoActivity_ViewBinding(QianDaoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the quoted
    // field text.
    target.leftArrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftArrcow'", ImageView.class);
    target.engingArrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'engingArrcow'", ImageView.class);
    target.tvArrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tvArrcow'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.scoreId = Utils.findRequiredViewAsType(source, R.id.score_id, "field 'scoreId'", TextView.class);
    target.qianDaoDay = Utils.findRequiredViewAsType(source, R.id.qian_dao_day, "field 'qianDaoDay'", TextView.class);
    target.shangCheng = Utils.findRequiredViewAsType(source, R.id.shang_cheng, "field 'shangCheng'", ImageView.class);
    target.zhuanPan = Utils.findRequiredViewAsType(source, R.id.zhuan_pan, "field 'zhuanPan'", ImageView.class);
    target.yaoQingTv = Utils.findRequiredViewAsType(source, R.id.yao_qing_tv, "field 'yaoQingTv'", TextView.class);
    target.yaoQingTvTwo = Utils.findRequiredViewAsType(source, R.id.yao_qing_tv_two, "field 'yaoQingTvTwo'", TextView.class);
    target.gouMaiTv = Utils.findRequiredViewAsType(source, R.id.gou_mai_tv, "field 'gouMaiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QianDaoActivity target = this.target;
    // target is cleared before the fields are nulled, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArrcow = null;
    target.engingArrcow = null;
    target.tvArrcow = null;
    target.titleId = null;
    target.scoreId = null;
    target.qianDaoDay = null;
    target.shangCheng = null;
    target.zhuanPan = null;
    target.yaoQingTv = null;
    target.yaoQingTvTwo = null;
    target.gouMaiTv = null;
  }
}
