// Stand-in for xUtils 2.x BitmapUtils under a second name; the code is in com.lidroid.xutils.BitmapUtils.
package b.d.a;

import android.content.Context;

public class BitmapUtils extends com.lidroid.xutils.BitmapUtils {

    public BitmapUtils(Context context) {
        super(context);
    }
}
