package app.style;

/** Text helpers of the markdown document writer. */
public final class MarkdownDocument {
    private MarkdownDocument() {
    }

    /** The line break that ends the text's last line, or "" when it is empty or ends one already. */
    public static String finishLine(CharSequence text) {
        return text.length() == 0 || text.charAt(text.length() - 1) == '\n' ? "" : "\n";
    }
}
