package app.style;

/** Elements whose variant picks the tag: 0 video, 1 tr, 2 menu, 3 h5, 4 footer, 5 dl, 6 col, 7 bdo. */
public class GroupingHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"inline-block", "table-row", "block", "block", "block", "block", "table-column", "inline"};
    public final int variant;

    public GroupingHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }
}
