// Stand-in for the image loader Glide (an AAR that no registry serves in a usable form), with the
// real and the obfuscated names that the app calls: e(..) and g(..) are with(..).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    public static RequestManager e(Context context) {
        return with(context);
    }

    public static RequestManager g(Context context) {
        return with(context);
    }
}
