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

    /** The character's class: 10 for one that breaks a line (line feed, carriage return, vertical tab, form feed, line and paragraph separators), else 0. */
    public static int classify(char c) {
        return "\n\r\u000b\u000c\u2028\u2029".indexOf(c) >= 0 ? 10 : 0;
    }
}
