package render.output;

/** Array comparison. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Both null, or the same values. */
    public static boolean equal(float[] a, float[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
