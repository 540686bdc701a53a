package render.output;

import java.util.Locale;

/** "{0}"-style formatting and keyword normalising. */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String format(String pattern, Object... args) {
        return java.text.MessageFormat.format(pattern.replace("'", "''"), args);
    }

    /** Trimmed and lower-cased; null stays null. */
    public static String normalize(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }
}
