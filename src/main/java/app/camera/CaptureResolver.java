/*
 * Turns the callback on one builder into the outcome of a future. attachCompleter adds a callback
 * whose three methods settle the given completer with a result, an exception or a cancellation.
 */
package app.camera;

import adapter.FutureAdapter;
import androidx.camera.core.impl.l_2;
import capture.CaptureResultData;

/**
 * Completes a request's future from the session's callback: with the result, a failure or a
 * cancellation.
 */
public class CaptureResolver implements FutureAdapter.Resolver<CaptureResultData> {
    public final l_2.a_2 builder;

    public CaptureResolver(CapturePipeline.Pipeline pipeline, l_2.a_2 builder) {
        this.builder = builder;
    }

    @Override
    public void attachCompleter(final FutureAdapter.Completer<CaptureResultData> completer) {
        builder.addCallback(new l_2.Callback() {
            @Override
            public void onCompleted(CaptureResultData result) {
                completer.set(result);
            }

            @Override
            public void onFailed(String reason) {
                // The reason is appended to the message, so a reason of "timeout" gives "Capture
                // request failed: timeout".
                completer.setException(new IllegalStateException("Capture request failed: " + reason));
            }

            @Override
            public void onCancelled() {
                completer.setCancelled();
            }
        });
    }
}
