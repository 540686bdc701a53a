// Stand-in for the font engine's typeface: a family name and style bits (1 bold, 2 italic).
package render.output;

public class FontFace {
    public final String family;
    public final int style;

    public FontFace(String family, int style) {
        this.family = family;
        this.style = style;
    }
}
