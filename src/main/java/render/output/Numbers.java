package render.output;

/** Number to text in invariant form. */
public final class Numbers {
    private Numbers() {
    }

    public static String toText(int value) {
        return Integer.toString(value);
    }
}
