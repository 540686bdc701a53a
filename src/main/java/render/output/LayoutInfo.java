package render.output;

/** The layout that a page style hands to the layer holding its content. */
public class LayoutInfo {
    public final Alignment alignment = new Alignment();

    public Alignment getAlignment() {
        return alignment;
    }
}
