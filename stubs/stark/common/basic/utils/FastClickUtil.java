// Stand-in for the app-template library's FastClickUtil: true for a click within 500 ms of the last.
package stark.common.basic.utils;

import android.app.Application;
import android.os.SystemClock;

import com.blankj.utilcode.util.a_2;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;
    private static Application sApp;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // The last click belongs to the running app (under tests each test's app has a new clock).
        if (a_2.getApp() != sApp) {
            sApp = a_2.getApp();
            sLastClick = -MIN_INTERVAL;
        }
        boolean fast = now - sLastClick < MIN_INTERVAL;
        if (!fast) sLastClick = now;
        return fast;
    }
}
