package rtf;

/** Appends a value, a closing char and a separator in one call. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder append(StringBuilder builder, String value, char close, String separator) {
        return builder.append(value).append(close).append(separator);
    }
}
