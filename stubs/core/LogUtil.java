// Stand-in for the camera library's Logger: warnings go to the Android log.
package core;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
