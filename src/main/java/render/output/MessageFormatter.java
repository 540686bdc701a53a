package render.output;

/** "{0}"-style formatting, as MessageFormat does it. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }
}
