package render.output;

/** Clamping and rounding. */
public final class MathUtil {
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
        return new java.math.BigDecimal(value).setScale(digits,
                mode == 1 ? java.math.RoundingMode.HALF_UP : java.math.RoundingMode.HALF_EVEN).doubleValue();
    }
}
