package common;

/** Comparison of primitive values. */
public final class ValueFormat {
    private ValueFormat() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
