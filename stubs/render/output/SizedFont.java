// Stand-in for the font engine's font instance: a typeface at a size and style.
package render.output;

public class SizedFont {
    public final float size;
    public final int style;
    public final FontFace face;

    public SizedFont(float size, int style, FontFace face) {
        this.size = size;
        this.style = style;
        this.face = face;
    }
}
