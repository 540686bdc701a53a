package render.output;

/** A font by family name and style flags (1 bold, 2 italic). */
public class FontInfo {
    public String name;
    public int style;
    public GlyphSet glyphs;
    public boolean symbolic;

    public FontInfo(String name, int style) {
        this.name = name;
        this.style = style;
    }
}
