package common;

import render.output.DrawingUtil;

/** Surrogate pairs, and the y of a packed point. */
public final class CharUtil {
    private CharUtil() {
    }

    public static boolean isHighSurrogate(char c) {
        return Character.isHighSurrogate(c);
    }

    public static boolean isLowSurrogate(char c) {
        return Character.isLowSurrogate(c);
    }

    public static int toCodePoint(char high, char low) {
        return Character.toCodePoint(high, low);
    }

    public static float highFloat(long point) {
        return DrawingUtil.unpackY(point);
    }
}
