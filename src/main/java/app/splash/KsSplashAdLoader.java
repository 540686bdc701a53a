/*
 * Loads a splash-screen ad through the KsAdSDK into a given frame and, when the ID is rejected or
 * loading fails, sends the enclosing splash activity on to its main activity. loadAd first checks
 * the ID and then builds a scene from the position ID. It asks the SDK's load manager for the ad,
 * and the listener either reports an error and moves on, or fills the container with the ad view
 * and reports success. Clicks and other events on the shown ad go to a SplashAdInteractionListener
 * built from this loader and the same callback.
 */
package app.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import render.output.AbstractDocumentWriter;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity$a;

/**
 * 快手开屏广告加载器
 */
public class KsSplashAdLoader extends AbstractDocumentWriter implements stark.common.core.splash.c_2 {

    /**
     * An ID that is not all digits, or an empty one outside debug, skips the ad and goes straight to
     * the main activity through the splash activity that encloses the callback.
     */
    @Override
    public void loadAd(final Activity activity, final FrameLayout container, String adId, final stark.common.core.splash.c_2.a_2 callback) {
        // TextUtils.isDigitsOnly is true for an empty string, so an empty ID passes the first test
        // and is stopped only by the second when debug is off. In debug, an empty ID goes on to
        // use the fixed position ID.
        if (!TextUtils.isDigitsOnly(adId) || (TextUtils.isEmpty(adId) && !KsAdManager.Holder.INSTANCE.isDebug)) {
            LogUtil.e("无效的快手开屏广告ID");
            // The cast requires the callback to be the splash activity's inner callback, whose
            // this$0 is the enclosing activity; any other callback type throws ClassCastException
            // here.
            ADBaseSplashActivity$a splashCallback = (ADBaseSplashActivity$a) callback;
            splashCallback.this$0.goToMainActivity();
            return;
        }

        // 调试开关打开时使用固定的广告位ID
        long posId = KsAdManager.Holder.INSTANCE.isDebug ? 4000000042L : Long.parseLong(adId);
        KsScene scene = new KsScene.Builder(posId).build();
        // Loading is asynchronous: loadAd returns at once and the outcome arrives through this
        // listener.
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e(code, msg);
                // The error state is reported before leaving, so a failed load is recorded even
                // though nothing is shown.
                reportLaunchState(activity, "error");
                ADBaseSplashActivity$a splashCallback = (ADBaseSplashActivity$a) callback;
                splashCallback.this$0.goToMainActivity();
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                LogUtil.e(ksSplashScreenAd.toString());
                // The ad view is built even if the activity is finishing; only attaching it is
                // skipped then, and success is still reported below.
                View view = ksSplashScreenAd.getView(activity, new SplashAdInteractionListener(KsSplashAdLoader.this, callback));
                if (!activity.isFinishing()) {
                    // Removing old children first leaves the ad as the container's only view, and
                    // MATCH_PARENT makes it fill the frame.
                    container.removeAllViews();
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(view);
                }
                reportLaunchState(activity, "success");
            }
        });
    }

    public KsSplashAdLoader() {
        super(10);
    }
}
