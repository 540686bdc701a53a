package app.splash;

/**
 * Settings of the Kuaishou ads, one instance for the app.
 */
public class KsAdManager {
    /** With debug on, the loaders ask for the SDK's test slot instead of the app's. */
    public boolean isDebug;

    public static class Holder {
        public static final KsAdManager INSTANCE = new KsAdManager();
    }
}
