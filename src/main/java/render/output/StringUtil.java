package render.output;

/**
 * Null-safe string tests. The int mode of startsWith/indexOf is a comparison kind: 5 is ordinal,
 * 1 and 3 ignore case.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Throws when the string is null. */
    public static void requireNotNull(String s) {
        java.util.Objects.requireNonNull(s);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** Throws when the two strings differ. */
    public static void checkEqual(String a, String b) {
        if (!equals(a, b)) {
            throw new IllegalArgumentException("'" + a + "' does not equal '" + b + "'.");
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return !isNotEmpty(s);
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean startsWith(String s, String prefix, int mode) {
        return ignoresCase(mode) ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }

    public static int indexOf(String s, String part, int mode) {
        return ignoresCase(mode) ? s.toLowerCase().indexOf(part.toLowerCase()) : s.indexOf(part);
    }

    private static boolean ignoresCase(int mode) {
        return mode == 1 || mode == 3;
    }

    /** A letter or digit of the base64 alphabet ('+', '/' and '=' are not counted). */
    public static boolean isBase64Char(char c) {
        return c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9';
    }

    public static boolean isHexDigit(char c) {
        return Character.digit(c, 16) >= 0 && c < 128;
    }

    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }

    /** Text that cannot be a number, a name or an expression: a char other than letters, digits and operator signs. */
    public static boolean isLiteral(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && "_.,+-*/^()%=<>".indexOf(c) < 0) return true;
        }
        return false;
    }

    /** s contains part; mode as in indexOf. */
    public static boolean contains(String s, String part, int mode) {
        return indexOf(s, part, mode) >= 0;
    }

    /** Names are the same ignoring case; null matches only null. */
    public static boolean sameName(String a, String b) {
        return equalsIgnoreCase(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** At most max characters of s; null stays null. */
    public static String truncate(String s, int max) {
        return s == null || s.length() <= max ? s : s.substring(0, max);
    }

    /** Whether the whole text matches the regular expression; false for null text. */
    public static boolean matches(String s, String pattern) {
        return s != null && s.matches(pattern);
    }

    /** The parts between separators, empty ones dropped. */
    public static String[] split(String s, char separator) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        for (String part : s.split(java.util.regex.Pattern.quote(String.valueOf(separator))))
            if (!part.isEmpty())
                parts.add(part);
        return parts.toArray(new String[0]);
    }

    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }

    /** The position of the first letter or digit, or -1. */
    public static int indexOfChar(String s) {
        for (int i = 0; i < s.length(); i++)
            if (Character.isLetterOrDigit(s.charAt(i))) return i;
        return -1;
    }

    /** Whether the text is a range of two letters, first to last. */
    public static boolean isValidRange(String s) {
        return s.length() == 2 && Character.isLetter(s.charAt(0)) && Character.isLetter(s.charAt(1));
    }

    public static String concat(String s, int n) {
        return s + n;
    }
}
