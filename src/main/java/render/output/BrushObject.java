package render.output;

/** A brush entry: style 0 solid with color; style 5 paints nothing. */
public class BrushObject extends GraphicsObject {
    public int style;
    public ArgbColor color = new ArgbColor(255, 255, 255, 255);

    /** Brings the colour in line with the style: a brush that is not solid has none. */
    public void refresh() {
        if (style != 0) {
            color = null;
        }
    }
}
