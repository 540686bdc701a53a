/*
 * Computes (a * b) * c + d in double arithmetic, rounding after each step.
 */
package support;

public final class FloatMath {
    private FloatMath() {
    }

    /** a * b * c + d */
    public static double multiplyAdd(double a, double b, double c, double d) {
        return a * b * c + d;
    }
}
