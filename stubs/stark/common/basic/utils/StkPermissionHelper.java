// Stand-in for the app-template library's StkPermissionHelper: asks the system for runtime
// permissions from the top activity and calls back when all are granted.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.a_2;

public class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5354;
    private static StkPermissionHelper sPending;

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The system's own request dialog is shown, without the description. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = a_2.getTopActivity();
        boolean granted = true;
        for (String permission : mPermissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        sPending = this;
        activity.requestPermissions(mPermissions, REQUEST_CODE);
    }

    /** Hands on the activity's permission result to the pending request. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (pending.mCallback != null) pending.mCallback.onDenied();
                return;
            }
        }
        if (pending.mCallback != null) pending.mCallback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
