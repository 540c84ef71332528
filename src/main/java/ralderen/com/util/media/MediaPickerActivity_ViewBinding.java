/*
 * Wires the picker activity's view fields to views found by id in its layout and clears them again
 * on unbind. The single-argument constructor searches the window's decor view. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time with the quoted field name in
 * the message.
 */
package ralderen.com.util.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MediaPickerActivity_ViewBinding implements Unbinder {
  private MediaPickerActivity target;

  public MediaPickerActivity_ViewBinding(MediaPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaPickerActivity_ViewBinding(MediaPickerActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.ivTitleSelect = Utils.findRequiredViewAsType(source, R.id.iv_title_select, "field 'ivTitleSelect'", ImageView.class);
    target.btnTitleSelect = Utils.findRequiredViewAsType(source, R.id.btn_title_select, "field 'btnTitleSelect'", Button.class);
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
    target.btnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'btnPreview'", Button.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.layoutBack = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack'");
  }

  @Override
  public void unbind() {
    MediaPickerActivity target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.statusBar = null;
    target.ivTitleSelect = null;
    target.btnTitleSelect = null;
    target.rvMedia = null;
    target.btnPreview = null;
    target.btnDone = null;
    target.layoutBack = null;
  }
}
