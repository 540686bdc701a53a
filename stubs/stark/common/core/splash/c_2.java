// Stand-in for the app-template library's splash ad loader interface (minified name c_2): loads an ad into the splash screen.
package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

public interface c_2 {
    void loadAd(Activity activity, FrameLayout container, String adId, a_2 callback);

    /** The splash screen's callback. */
    interface a_2 {
    }
}
