package app.style;

/** Elements whose variant picks the tag: 0 textarea, 1 strong, 2 samp, 3 kbd, 4 header, 5 h1, 6 em, 7 del, 8 body, 9 address. */
public class BlockHandler extends TagHandler {
    /** Default displays by variant. */
    public static final String[] DISPLAYS = {"inline-block", "inline", "inline", "inline", "block", "block", "inline", "inline", "block", "block"};
    public final int variant;

    public BlockHandler(int variant) {
        super(DISPLAYS[variant]);
        this.variant = variant;
    }

    /** Textarea keep white space. */
    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.preformatted = variant == 0;
    }
}
