// Stand-in for xUtils 2.x BitmapUtils under its shortened name; the code is in com.lidroid.xutils.BitmapUtils.
package b.d.a;

import android.content.Context;
import android.view.View;

public class a_2 extends com.lidroid.xutils.BitmapUtils {

    public a_2(Context context) {
        super(context);
    }

    public void a(View container, String uri) {
        display(container, uri);
    }
}
