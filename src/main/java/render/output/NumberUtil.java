/*
 * Static number tests; equal uses a relative tolerance.
 */
package render.output;

/** Number tests. */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static boolean isNaN(double v) {
        return Double.isNaN(v);
    }

    public static boolean equal(double a, double b) {
        // The bound scales with the larger magnitude: 1e10 and 1e10+1 count as equal, but no
        // nonzero value equals 0.
        return a == b || Math.abs(a - b) <= 1e-10 * Math.max(Math.abs(a), Math.abs(b));
    }

    public static boolean isOdd(int v) {
        return (v & 1) != 0;
    }

    /** Within float rounding of zero. */
    public static boolean isZero(float v) {
        return Math.abs(v) < 1e-6f;
    }
}
