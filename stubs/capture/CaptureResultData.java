// Stand-in for the camera library's CameraCaptureResult: the result the device gives for one request.
package capture;

public class CaptureResultData {
    public final String tag;

    public CaptureResultData(String tag) {
        this.tag = tag;
    }
}
