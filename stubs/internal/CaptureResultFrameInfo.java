// Stand-in for the camera library's CameraCaptureResultImageInfo: frame info that carries its capture result.
package internal;

import capture.CaptureResultData;
import core.FrameInfo;
import core.TagBundle;

import java.util.HashMap;

public class CaptureResultFrameInfo implements FrameInfo {
    public final CaptureResultData captureResult;
    public final TagBundle tags = new TagBundle(new HashMap<>());

    public CaptureResultFrameInfo(CaptureResultData captureResult) {
        this.captureResult = captureResult;
    }

    @Override
    public TagBundle a() {
        return tags;
    }
}
