package app.style;

/** Fixed texts of field results. */
public final class TextConstants {
    private TextConstants() {
    }

    /** The heading text an index uses when its heading switch names no letter placeholder. */
    public static final String FALLBACK_TEXT = "Error! Not a valid heading.";
}
