/*
 * One keyword property class serves three properties, chosen by a variant index into the parallel
 * NAMES and KEYWORDS arrays.
 */
package app.style;

/** Background repetition and attachment, list markers, by variant: 0 background-repeat, 1 background-attachment, 2 list-style-type. */
public final class PhiStylePropertyGroup extends KeywordProperty {
    public static final String[] NAMES = {"background-repeat", "background-attachment", "list-style-type"};
    /**
     * Row i lists the keywords for NAMES[i], so the rows must stay in the same order as NAMES.
     */
    public static final String[][] KEYWORDS = {
            {"repeat", "repeat-x", "repeat-y", "no-repeat"},
            {"scroll", "fixed"},
            {"disc", "circle", "square", "decimal", "decimal-leading-zero", "lower-roman", "upper-roman", "lower-greek", "lower-latin", "upper-latin", "armenian", "georgian", "lower-alpha", "upper-alpha", "none"}};

    /**
     * A variant outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public PhiStylePropertyGroup(int variant) {
        super(NAMES[variant], KEYWORDS[variant]);
    }
}
