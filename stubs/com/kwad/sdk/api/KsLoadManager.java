// Stand-in for the Kuaishou ad SDK's KsLoadManager: answers every splash request with "no ad", as an account without fill would.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    /** The ad slots asked for, in order. */
    public final List<Long> requests = new ArrayList<>();

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        requests.add(scene.posId);
        listener.onError(40003, "no ad");
    }
}
