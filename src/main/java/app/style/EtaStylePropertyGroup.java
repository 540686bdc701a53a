/*
 * Picks one text property by its variant number. The superclass gets that property's name and its
 * keyword list, taken from two parallel tables.
 */
package app.style;

/** Text keywords, by variant: 0 text-align, 1 text-decoration, 2 text-transform, 3 font-style, 4 font-variant, 5 font-weight, 6 white-space, 7 vertical-align, 8 list-style-position. */
public final class EtaStylePropertyGroup extends KeywordProperty {
    public static final String[] NAMES = {"text-align", "text-decoration", "text-transform", "font-style", "font-variant", "font-weight", "white-space", "vertical-align", "list-style-position"};
    /**
     * Row i holds the keywords of NAMES[i], and both tables have nine entries. Numeric font
     * weights are kept as strings, so "700" is matched as a keyword.
     */
    public static final String[][] KEYWORDS = {
            {"left", "right", "center", "justify"},
            {"none", "underline", "overline", "line-through", "blink"},
            {"capitalize", "uppercase", "lowercase", "none"},
            {"normal", "italic", "oblique"},
            {"normal", "small-caps"},
            {"normal", "bold", "bolder", "lighter", "100", "200", "300", "400", "500", "600", "700", "800", "900"},
            {"normal", "pre", "nowrap", "pre-wrap", "pre-line"},
            {"baseline", "sub", "super", "top", "text-top", "middle", "bottom", "text-bottom"},
            {"inside", "outside"}};

    /**
     * The variant must be 0 to 8. For example, variant 5 gives font-weight with normal, bold,
     * bolder, lighter and the nine weights 100 to 900.
     */
    public EtaStylePropertyGroup(int variant) {
        super(NAMES[variant], KEYWORDS[variant]);
    }
}
