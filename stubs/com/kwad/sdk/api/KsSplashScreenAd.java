// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: a loaded splash ad. The no-ad stand-in never makes one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    /** What the shown ad reports back. */
    interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onSkippedAd();
    }
}
