// Stand-in for the utility library's ToastUtils (obfuscated method names, as the app calls them).
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    /** A short toast of a string resource. */
    public static void b(int resId) {
        c(a_2.getApp().getString(resId));
    }

    /** A short toast of a text. */
    public static void c(String text) {
        Toast.makeText(a_2.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
