package util;

import render.output.Rectangle;

/** Small helpers: rectangle validity, packed floats and surrogate pairs. */
public final class Utils {
    private Utils() {
    }

    /** Present and not empty. */
    public static boolean isValid(Rectangle r) {
        return r != null && !r.isEmpty();
    }

    /** The float in the high 32 bits. */
    public static float highFloat(long packed) {
        return common.CharUtil.highFloat(packed);
    }

    public static boolean isHighSurrogate(char c) {
        return common.CharUtil.isHighSurrogate(c);
    }

    public static boolean isLowSurrogate(char c) {
        return common.CharUtil.isLowSurrogate(c);
    }

    public static int toCodePoint(char high, char low) {
        return common.CharUtil.toCodePoint(high, low);
    }

    public static char[] toChars(int codePoint) {
        return Character.toChars(codePoint);
    }
}
