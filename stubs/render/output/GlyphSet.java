package render.output;

/** Stand-in for the font system's character map of a font: the chars a font file can show. */
public class GlyphSet {
    public final java.awt.Font font;

    public GlyphSet(java.awt.Font font) {
        this.font = font;
    }

    /** Whether the font maps ch to a glyph; defaultGlyph also counts the missing-glyph box. */
    public boolean contains(int ch, boolean defaultGlyph) {
        return defaultGlyph || font.canDisplay(ch);
    }
}
