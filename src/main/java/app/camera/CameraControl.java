package app.camera;

import androidx.camera.core.impl.l_2;

import java.util.List;

/**
 * Sends built capture requests to the session; holds the zero-shutter-lag image buffer.
 */
public class CameraControl {
    public final ZslControl zslControl = new ZslControl();
    public final CameraSession session;

    public CameraControl(CameraSession session) {
        this.session = session;
    }

    public void submitRequests(List<l_2> requests) {
        session.submit(requests);
    }
}
