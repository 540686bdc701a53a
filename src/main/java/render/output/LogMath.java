package render.output;

/** Logarithms to any base. */
public final class LogMath {
    private LogMath() {
    }

    public static double log(double value, double base) {
        return MathUtil.logBase(value, base);
    }
}
