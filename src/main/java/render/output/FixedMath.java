package render.output;

/** Integer scaling for widths kept in whole units. */
public final class FixedMath {
    private FixedMath() {
    }

    /** value / divisor rounded half away from zero. */
    public static int scaleDiv(long value, int divisor) {
        long half = divisor / 2;
        return (int) (value >= 0 ? (value + half) / divisor : (value - half) / divisor);
    }
}
