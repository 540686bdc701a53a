// Stand-in for the Kuaishou ad SDK's KsLoadManager: answers every splash request with "no ad", as an account without fill would.
package com.kwad.sdk.api;

public class KsLoadManager {
    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onError(40003, "no ad");
    }
}
