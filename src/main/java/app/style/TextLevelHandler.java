package app.style;

/** Elements whose variant picks the tag: 0 strike, 1 s, 2 nav, 3 ins, 4 h6, 5 dt, 6 dd, 7 colgroup, 8 big. */
public class TextLevelHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"inline", "inline", "block", "inline", "block", "block", "block", "table-column-group", "inline"};
    public final int variant;

    public TextLevelHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }
}
