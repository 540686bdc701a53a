package app.camera;

import workaround.AeModeWorkaround;

/**
 * The still-capture pipeline's state, as the capture steps read it.
 */
public final class CapturePipeline {

    public static class Pipeline {
        public final CameraControl cameraControl;
        /** The session's current template; 3 is recording. */
        public final int template;
        public final boolean legacyDevice;
        public final AeModeWorkaround aeModeWorkaround;

        public Pipeline(CameraControl cameraControl, int template, boolean legacyDevice,
                AeModeWorkaround aeModeWorkaround) {
            this.cameraControl = cameraControl;
            this.template = template;
            this.legacyDevice = legacyDevice;
            this.aeModeWorkaround = aeModeWorkaround;
        }
    }
}
