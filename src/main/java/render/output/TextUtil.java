package render.output;

/** Text clean-up. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The same text (ordinal); null matches only null. */
    public static boolean matches(String a, String b) {
        return StringUtil.equals(a, b);
    }

    /** The text, or "" for null. */
    public static String ensureText(String text) {
        return text == null ? "" : text;
    }

    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }

    /** Without control characters and surrounding white space. */
    public static String normalize(String text) {
        return text.replaceAll("\\p{Cntrl}", "").trim();
    }

    /** The text without leading c characters. */
    public static String trimStart(String text, char c) {
        return StringOps.trimStart(text, String.valueOf(c));
    }

    /** The text without trailing c characters. */
    public static String trimEnd(String text, char c) {
        return StringOps.trimEnd(text, String.valueOf(c));
    }
}
