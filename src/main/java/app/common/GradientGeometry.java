package app.common;

import render.output.LinearGradient;

/** Where a linear gradient runs: from the left to the right edge of its bounds, at the top. */
public final class GradientGeometry {
    private GradientGeometry() {
    }

    /** The start and end points, each packed with x in the low and y in the high 32 bits. */
    public static long[] endPoints(LinearGradient gradient) {
        return new long[] {pack(gradient.bounds.x, gradient.bounds.y), pack(gradient.bounds.getRight(), gradient.bounds.y)};
    }

    private static long pack(float x, float y) {
        return (Float.floatToRawIntBits(x) & 0xFFFFFFFFL) | (long) Float.floatToRawIntBits(y) << 32;
    }
}
