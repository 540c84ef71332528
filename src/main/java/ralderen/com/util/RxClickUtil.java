package ralderen.com.util;

import android.os.SystemClock;
import android.view.View;

public class RxClickUtil {

    /**
     * Clicks closer together than this are dropped, so a double tap acts once.
     */
    private static final long INTERVAL = 500;

    /**
     * Hands clicks on view to listener, with the clicked view, except those that come within
     * INTERVAL ms of the last one handed on.
     */
    public static void handleViewClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last != 0 && now - last < INTERVAL) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
    }
}
