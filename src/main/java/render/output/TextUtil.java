package render.output;

/** Text clean-up. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Without control characters and surrounding white space. */
    /** The same text (ordinal); null matches only null. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text, or "" for null. */
    public static String ensureText(String text) {
        return text == null ? "" : text;
    }

    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }

    public static String normalize(String text) {
        return text.replaceAll("\\p{Cntrl}", "").trim();
    }

    /** The text without leading c characters. */
    public static String trimStart(String text, char c) {
        int i = 0;
        while (i < text.length() && text.charAt(i) == c) i++;
        return text.substring(i);
    }

    /** The text without trailing c characters. */
    public static String trimEnd(String text, char c) {
        int i = text.length();
        while (i > 0 && text.charAt(i - 1) == c) i--;
        return text.substring(0, i);
    }
}
