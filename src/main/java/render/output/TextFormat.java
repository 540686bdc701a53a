/*
 * Formats a pattern with its arguments by passing both to MessageFormat.format.
 */
package render.output;

/** "{0}"-style text formatting. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }
}
