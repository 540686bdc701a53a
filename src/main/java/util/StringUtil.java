package util;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String s, int n) {
        return s + n;
    }
}
