package render.output;

/** Clamping, rounding and comparing. */
public final class MathUtil {
    private static final double EPSILON = 1e-10;

    private MathUtil() {
    }

    /** Clamps value to 0..max. */
    public static double limit(double value, double max) {
        return value < 0 ? 0 : Math.min(value, max);
    }

    /** Rounds half away from zero. */
    public static double round(double value) {
        return Math.signum(value) * Math.floor(Math.abs(value) + 0.5);
    }

    /** Rounds to the given decimals; mode 1 rounds half away from zero, else half to even. */
    public static double round(double value, int digits, int mode) {
        return java.math.BigDecimal.valueOf(value).setScale(digits,
                mode == 1 ? java.math.RoundingMode.HALF_UP : java.math.RoundingMode.HALF_EVEN).doubleValue();
    }

    /** Rounds half away from zero to an int. */
    public static int roundInt(double value) {
        return (int) round(value);
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < EPSILON;
    }

    public static boolean nearlyEqual(double a, double b) {
        return a == b || Math.abs(a - b) < EPSILON;
    }

    /** True when every value is zero. */
    public static boolean areDefault(double... values) {
        for (double v : values) {
            if (!isZero(v))
                return false;
        }
        return true;
    }

    public static double logBase(double value, double base) {
        return Math.log(value) / Math.log(base);
    }

    /**
     * True when a is at least b, allowing for rounding.
     */
    public static boolean isAtLeast(double a, double b) {
        return a > b || nearlyEqual(a, b);
    }

    /** a below b by more than rounding. */
    public static boolean lessThan(double a, double b) {
        return a < b && !nearlyEqual(a, b);
    }

    public static boolean isAtMost(float a, float b) {
        return a < b || nearlyEqual(a, b);
    }

    public static boolean isNearZero(double value) {
        return nearlyEqual(value, 0);
    }

    /** NaN or infinite. */
    public static boolean isInvalid(float value) {
        return Float.isNaN(value) || Float.isInfinite(value);
    }

    /** The same angle in 0 (inclusive) to 360 (exclusive) degrees. */
    public static double normalizeAngle(double degrees) {
        double angle = degrees % 360.0;
        return angle < 0 ? angle + 360.0 : angle;
    }
}
