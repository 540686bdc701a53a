package app.style;

/** Elements whose variant picks the tag: 0 xmp, 1 u, 2 summary, 3 select, 4 pre, 5 mark, 6 html, 7 h3, 8 figcaption, 9 dir, 10 cite, 11 aside. */
public class PhrasingHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"block", "inline", "block", "inline-block", "block", "inline", "block", "block", "block", "block", "inline", "block"};
    public final int variant;

    public PhrasingHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }

    /** Xmp and pre keep white space. */
    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.preformatted = variant == 0 || variant == 4;
    }
}
