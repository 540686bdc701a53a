package app.style;

/**
 * The box built for an element: its tag, CSS display, and whether it is replaced content (an
 * image, object or control), keeps white space (preformatted) or breaks the line.
 */
public class ElementBox {
    public final String tag;
    public final String display;
    public final boolean replaced;
    public final boolean preformatted;
    public final boolean lineBreak;

    public ElementBox(String tag, String display, boolean replaced, boolean preformatted, boolean lineBreak) {
        this.tag = tag;
        this.display = display;
        this.replaced = replaced;
        this.preformatted = preformatted;
        this.lineBreak = lineBreak;
    }
}
