// Stand-in for the camera device's capture session: it completes each request as it is submitted.
package app.camera;

import androidx.camera.core.impl.l_2;
import capture.CaptureResultData;

import java.util.ArrayList;
import java.util.List;

public class CameraSession {
    public final List<l_2> submitted = new ArrayList<>();

    public void submit(List<l_2> requests) {
        for (l_2 request : requests) {
            submitted.add(request);
            CaptureResultData result = request.result != null ? request.result
                    : new CaptureResultData("template " + request.c);
            for (l_2.Callback callback : request.callbacks) {
                callback.onCompleted(result);
            }
        }
    }
}
