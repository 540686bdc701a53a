// Stand-in for the app-template library's splash callback (compiled name ADBaseSplashActivity$a): leads back to its splash activity.
package stark.common.core.splash;

public class ADBaseSplashActivity$a implements c_2.a_2 {
    public final ADBaseSplashActivity this$0;

    public ADBaseSplashActivity$a(ADBaseSplashActivity activity) {
        this$0 = activity;
    }
}
