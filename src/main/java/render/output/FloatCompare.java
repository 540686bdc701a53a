/*
 * Compares floats with a fixed absolute tolerance of 1e-5, so differences at or under it count as
 * equal whatever the magnitudes.
 */
package render.output;

/** Float comparisons with a small tolerance. */
public final class FloatCompare {
    private static final float EPSILON = 1e-5f;

    private FloatCompare() {
    }

    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) <= EPSILON;
    }

    public static boolean isZero(float value) {
        return Math.abs(value) <= EPSILON;
    }
}
