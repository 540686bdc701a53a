/*
 * Static helpers that trim chosen characters from either end of a string and cut characters out by
 * index.
 */
package render.output;

/** Trimming and cutting of strings. */
public final class StringOps {
    private StringOps() {
    }

    public static String trimStart(String s, String chars) {
        int i = 0;
        while (i < s.length() && chars.indexOf(s.charAt(i)) >= 0) i++;
        return s.substring(i);
    }

    public static String trimEnd(String s, String chars) {
        int i = s.length();
        while (i > 0 && chars.indexOf(s.charAt(i - 1)) >= 0) i--;
        return s.substring(0, i);
    }

    public static String removeAt(String s, int index) {
        return s.substring(0, index) + s.substring(index + 1);
    }

    public static String removeRange(String s, int start, int count) {
        // start and count must lie within s, or substring throws; removeRange("abcdef", 1, 2)
        // gives "adef".
        return s.substring(0, start) + s.substring(start + count);
    }
}
