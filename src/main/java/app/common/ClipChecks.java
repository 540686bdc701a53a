package app.common;

import render.output.ClipPath;

/** Whether a clip cuts anything away. */
public final class ClipChecks {
    private ClipChecks() {
    }

    /** A null clip, or one without points, clips nothing. */
    public static boolean needsClipping(ClipPath clip) {
        return clip != null && !clip.points.isEmpty();
    }
}
