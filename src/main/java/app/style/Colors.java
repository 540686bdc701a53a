package app.style;

/** Colours that the HTML export writes for marked-up text. */
public final class Colors {
    /** Comment reference marks: a dark blue. */
    public static final int COMMENT = 0xFF1F4E79;

    private Colors() {
    }
}
