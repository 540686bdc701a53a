// Stand-in for the camera library's CameraCaptureResultImageInfo: frame info that carries its capture result.
package internal;

import capture.CaptureResultData;
import core.FrameInfo;

public class CaptureResultFrameInfo implements FrameInfo {
    public final CaptureResultData captureResult;

    public CaptureResultFrameInfo(CaptureResultData captureResult) {
        this.captureResult = captureResult;
    }
}
