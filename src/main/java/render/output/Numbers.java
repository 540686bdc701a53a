package render.output;

/** Number to text in invariant form. */
public final class Numbers {
    /** One decimal writer per thread. */
    public static final ThreadLocal<DecimalWriter> formatter = ThreadLocal.withInitial(DecimalWriter::new);

    private Numbers() {
    }

    public static String toText(int value) {
        return Integer.toString(value);
    }

    /** At most digits decimals, trailing zeros dropped: 2.50 gives "2.5". */
    public static String format(float value, int digits) {
        return formatter.get().format(value, digits);
    }
}
