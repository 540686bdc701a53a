/*
 * Picks one box or flow property by its variant number. The superclass gets that property's name
 * and its allowed keywords, taken from two tables that are indexed alike.
 */
package app.style;

/** Box and flow keywords, by variant: 0 display, 1 float, 2 clear, 3 position, 4 visibility, 5 overflow, 6 direction, 7 unicode-bidi, 8 table-layout, 9 empty-cells. */
public final class EpsilonStylePropertyGroup extends KeywordProperty {
    public static final String[] NAMES = {"display", "float", "clear", "position", "visibility", "overflow", "direction", "unicode-bidi", "table-layout", "empty-cells"};
    /**
     * Row i holds the keywords of NAMES[i]. Both tables have ten entries, so a new property needs
     * a name and a row at the same index.
     */
    public static final String[][] KEYWORDS = {
            {"inline", "block", "list-item", "inline-block", "table", "inline-table", "table-row-group", "table-header-group", "table-footer-group", "table-row", "table-column-group", "table-column", "table-cell", "table-caption", "none"},
            {"left", "right", "none"},
            {"none", "left", "right", "both"},
            {"static", "relative", "absolute", "fixed"},
            {"visible", "hidden", "collapse"},
            {"visible", "hidden", "scroll", "auto"},
            {"ltr", "rtl"},
            {"normal", "embed", "bidi-override"},
            {"auto", "fixed"},
            {"show", "hide"}};

    /**
     * The variant must be 0 to 9; any other value throws ArrayIndexOutOfBoundsException at NAMES.
     * For example, variant 3 gives position with static, relative, absolute and fixed.
     */
    public EpsilonStylePropertyGroup(int variant) {
        super(NAMES[variant], KEYWORDS[variant]);
    }
}
