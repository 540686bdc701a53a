// Stand-in for the camera library's Camera2ImplConfig: capture-request options keyed by CaptureRequest.Key.
package options;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.u_2;

public class RequestOptionsConfig {
    public final u_2 options;

    public RequestOptionsConfig(u_2 options) {
        this.options = options;
    }

    public static n_2.a_2 keyOption(CaptureRequest.Key<?> key) {
        return new n_2.a_2("camera2.captureRequest.option." + key.getName());
    }
}
