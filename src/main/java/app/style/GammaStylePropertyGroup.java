/*
 * Picks one border-style or table-border property by its variant number. The superclass gets that
 * property's name and keywords from parallel tables.
 */
package app.style;

/** Border styles and table borders, by variant: 0 border-top-style, 1 border-right-style, 2 border-bottom-style, 3 border-left-style, 4 outline-style, 5 border-collapse, 6 caption-side. */
public final class GammaStylePropertyGroup extends KeywordProperty {
    public static final String[] NAMES = {"border-top-style", "border-right-style", "border-bottom-style", "border-left-style", "outline-style", "border-collapse", "caption-side"};
    public static final String[] BORDER_STYLES = {"none", "hidden", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset"};
    /**
     * The first five rows share the one BORDER_STYLES array, so changing that array changes all
     * five border and outline properties.
     */
    public static final String[][] KEYWORDS = {
            BORDER_STYLES, BORDER_STYLES, BORDER_STYLES, BORDER_STYLES, BORDER_STYLES,
            {"collapse", "separate"},
            {"top", "bottom"}};

    /**
     * The variant must be 0 to 6. For example, variant 5 gives border-collapse with collapse and
     * separate.
     */
    public GammaStylePropertyGroup(int variant) {
        super(NAMES[variant], KEYWORDS[variant]);
    }
}
