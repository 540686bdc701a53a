// Stand-in for the camera library's CaptureConfig (minified name l_2): one capture request's template, options and callbacks.
package androidx.camera.core.impl;

import capture.CaptureResultData;
import options.RequestOptionsConfig;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    /** Template type. */
    public final int c;
    public final List<RequestOptionsConfig> options;
    public final CaptureResultData result;
    public final List<Callback> callbacks;

    /** What the session reports for a request. */
    public interface Callback {
        void onCompleted(CaptureResultData result);

        void onFailed(String reason);

        void onCancelled();
    }

    public l_2(int templateType) {
        this(templateType, new ArrayList<>(), null, new ArrayList<>());
    }

    l_2(int c, List<RequestOptionsConfig> options, CaptureResultData result, List<Callback> callbacks) {
        this.c = c;
        this.options = options;
        this.result = result;
        this.callbacks = callbacks;
    }

    /** Builder. */
    public static class a_2 {
        /** Template type. */
        public int c;
        /** Capture result to reprocess. */
        public CaptureResultData g;
        final List<RequestOptionsConfig> options;
        final List<Callback> callbacks;

        public a_2(l_2 config) {
            c = config.c;
            g = config.result;
            options = new ArrayList<>(config.options);
            callbacks = new ArrayList<>(config.callbacks);
        }

        /** addImplementationOptions */
        public void c(RequestOptionsConfig config) {
            // Appends the config to a list as it stands; the library's builder merges each option
            // into one bundle instead.
            options.add(config);
        }

        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        /** build */
        public l_2 d() {
            return new l_2(c, new ArrayList<>(options), g, new ArrayList<>(callbacks));
        }
    }
}
