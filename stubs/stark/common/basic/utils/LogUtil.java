// Stand-in for the app-template library's LogUtil: writes its arguments to the Android error log.
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(Object... msg) {
        Log.e("LogUtil", Arrays.toString(msg));
    }
}
