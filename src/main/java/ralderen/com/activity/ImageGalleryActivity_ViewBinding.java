/*
 * Binds ImageGalleryActivity's pager, index label and save button from the layout and clears them
 * on unbind; findRequiredViewAsType fails at bind time if an id is missing or has the wrong view
 * type.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.PreviewerViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  private ImageGalleryActivity target;

  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target) {
    // Views are looked up under the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target, View source) {
    this.target = target;

    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImages'", PreviewerViewPager.class);
    target.tvImageIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvImageIndex'", TextView.class);
    target.ivSaveImg = Utils.findRequiredViewAsType(source, R.id.iv_save_img, "field 'ivSaveImg'", Button.class);
  }

  @Override
  public void unbind() {
    ImageGalleryActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImages = null;
    target.tvImageIndex = null;
    target.ivSaveImg = null;
  }
}
