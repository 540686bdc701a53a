package app.style;

/** Elements whose variant picks the tag: 0 var, 1 sup, 2 small, 3 marquee, 4 i, 5 h4, 6 font, 7 div, 8 code, 9 b. */
public class InlineHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"inline", "inline", "inline", "inline-block", "inline", "block", "inline", "block", "inline", "inline"};
    public final int variant;

    public InlineHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }
}
