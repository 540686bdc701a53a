package render.output;

/** Equality of drawing values. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Both null, or the same alpha, red, green and blue. */
    public static boolean colorsEqual(ArgbColor a, ArgbColor b) {
        return a == null ? b == null : a.equals(b);
    }
}
