package app.common;

import render.output.GradientStop;

/** Gradient stop comparison. */
public final class ColorStops {
    private ColorStops() {
    }

    /** The same stop, or both present with the same colour and offset. */
    public static boolean same(GradientStop a, GradientStop b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.color.equals(b.color) && a.offset == b.offset;
    }
}
