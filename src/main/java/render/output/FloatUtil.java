/*
 * Compares floats with tolerance 1e-5, scaled by the larger magnitude once above 1: 1000 and
 * 1000.005 are equal.
 */
package render.output;

/** Float comparison with a tolerance. */
public final class FloatUtil {
    public static final float EPSILON = 1e-5f;

    private FloatUtil() {
    }

    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) <= EPSILON * Math.max(1f, Math.max(Math.abs(a), Math.abs(b)));
    }
}
