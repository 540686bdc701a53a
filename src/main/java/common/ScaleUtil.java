package common;

/** Rounding of scale factors. */
public final class ScaleUtil {
    private ScaleUtil() {
    }

    /** To 6 decimals, so float noise does not show as a scale such as 0.49999997. */
    public static double round(float v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
