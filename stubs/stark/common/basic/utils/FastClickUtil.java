// Stand-in for the app-template library's FastClickUtil: true for a click within 500 ms of the last.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now >= sLastClick && now - sLastClick < MIN_INTERVAL; // a clock set back is a new run
        if (!fast) sLastClick = now;
        return fast;
    }
}
