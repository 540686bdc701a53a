// Stand-in for the font engine's font at a size: the face, size and style asked for (bit 1 bold, bit 2 italic).
package render.output;

public class FontInstance {
    public final ItemDispatcher face;
    public final float size;
    public final int style;

    public FontInstance(ItemDispatcher face, float size, int style) {
        this.face = face;
        this.size = size;
        this.style = style;
    }

    /** Bold asked for but the face is not bold. */
    public boolean needsBold() {
        return (style & 1) != 0 && (face.style & 1) == 0;
    }

    /** Italic asked for but the face is not italic. */
    public boolean needsItalic() {
        return (style & 2) != 0 && (face.style & 2) == 0;
    }
}
