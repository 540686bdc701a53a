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
}
