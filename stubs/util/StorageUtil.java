// Stand-in for the app-layer storage helper (util.StorageUtil): the app's own directory.
package util;

import android.app.Application;

import com.blankj.utilcode.util.a_2;

import java.io.File;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** The app's files directory on external storage, or its internal one when there is none. */
    public static String getAppDir() {
        Application app = a_2.getApp();
        File dir = app.getExternalFilesDir(null);
        return (dir != null ? dir : app.getFilesDir()).getPath();
    }
}
