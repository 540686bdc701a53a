/*
 * Builds one of three page-break keyword properties, with the name and keyword list both picked by
 * the same variant index.
 */
package app.style;

/** Page breaks, by variant: 0 page-break-before, 1 page-break-after, 2 page-break-inside. */
public final class UpsilonStylePropertyGroup extends KeywordProperty {
    public static final String[] NAMES = {"page-break-before", "page-break-after", "page-break-inside"};
    public static final String[][] KEYWORDS = {
            {"auto", "always", "avoid", "left", "right"},
            {"auto", "always", "avoid", "left", "right"},
            {"auto", "avoid"}};

    public UpsilonStylePropertyGroup(int variant) {
        // A variant outside 0 to 2 throws ArrayIndexOutOfBoundsException; variant 2 lists only
        // auto and avoid.
        super(NAMES[variant], KEYWORDS[variant]);
    }
}
