// Stand-in for the app-template library's ADBaseSplashActivity: shows a container, runs the app's splash ad loader in it, and leaves for the main screen when the loader says so.
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class ADBaseSplashActivity extends Activity {

    /** The loader that fills the splash screen. */
    protected abstract c_2 getAdLoader();

    protected abstract String getAdId();

    /** Opens the app's main screen. */
    public abstract void goToMainActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        getAdLoader().loadAd(this, container, getAdId(), new ADBaseSplashActivity$a(this));
    }
}
