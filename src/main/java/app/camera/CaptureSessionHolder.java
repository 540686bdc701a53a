/*
 * Holds a camera session together with a SessionHelper built from the camera characteristics, plus
 * a closed flag that starts false.
 */
package app.camera;

import compat.CharacteristicsCompat;

import java.util.concurrent.Executor;

public class CaptureSessionHolder {
    public final SessionHelper handler;
    public boolean closed = false;
    public final CameraSession session;

    public CaptureSessionHolder(CameraSession session, CharacteristicsCompat characteristics, Executor executor) {
        this.session = session;
        this.handler = new SessionHelper(characteristics, 0);
    }
}
