package app.style;

/** Elements whose variant picks the tag: 0 tt, 1 sub, 2 section, 3 p, 4 legend, 5 hgroup, 6 h2, 7 dfn, 8 center, 9 article. */
public class SectionHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"inline", "inline", "block", "block", "block", "block", "block", "inline", "block", "block"};
    public final int variant;

    public SectionHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }
}
