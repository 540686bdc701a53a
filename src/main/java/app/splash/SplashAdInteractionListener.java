/*
 * Listens to a splash-screen ad's display events. A show error, the ad ending or a skip each send
 * the hosting splash activity to its main screen through the callback's outer activity, and the
 * error path logs the code and message first.
 */
package app.splash;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity$a;
import stark.common.core.splash.c_2;

/**
 * Leaves the splash screen for the main screen when the shown ad ends, is skipped or fails.
 */
public class SplashAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashAdLoader loader;
    public final c_2.a_2 callback;

    public SplashAdInteractionListener(KsSplashAdLoader loader, c_2.a_2 callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * The casts require the callback to be an ADBaseSplashActivity$a; any other c_2.a_2 throws
     * ClassCastException.
     */
    @Override
    public void onAdShowError(int code, String msg) {
        LogUtil.e(code, msg);
        ((ADBaseSplashActivity$a) callback).this$0.goToMainActivity();
    }

    @Override
    public void onAdShowEnd() {
        ((ADBaseSplashActivity$a) callback).this$0.goToMainActivity();
    }

    @Override
    public void onSkippedAd() {
        ((ADBaseSplashActivity$a) callback).this$0.goToMainActivity();
    }
}
