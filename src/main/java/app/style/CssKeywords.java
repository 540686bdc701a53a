package app.style;

/** Codes of the CSS and -aw-* keywords that style mapping switches on. */
public final class CssKeywords {
    public static final KeywordTable table = new KeywordTable(
            "right", 1, "center", 2, "page", 20, "column", 21, "paragraph", 27, "top", 30, "bottom", 32,
            "around", 36, "none", 37, "not-beside", 38, "at-least", 39, "exact", 40, "inside", 41,
            "outside", 42, "avoid", PropertyValue.AVOID, "always", PropertyValue.ALWAYS);

    private CssKeywords() {
    }
}
