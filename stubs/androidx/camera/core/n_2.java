// Stand-in for the camera library's ImageProxy (minified name n_2): a captured image with its frame info.
package androidx.camera.core;

import core.FrameInfo;

public class n_2 {
    final FrameInfo info;

    public n_2(FrameInfo info) {
        this.info = info;
    }

    /** The image's frame info. */
    public FrameInfo k() {
        return info;
    }
}
