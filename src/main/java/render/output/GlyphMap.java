package render.output;

/** A font's code point to glyph id map, and the glyph ids in use; font is the font they belong to. */
public class GlyphMap {
    public final ListSet<Integer> glyphs = new ListSet<>();
    public final ListSet<Integer> values = new ListSet<>();
    public ItemDispatcher font;

    public void add(int codePoint, int glyph) {
        glyphs.put(codePoint, glyph);
        values.put(glyph, glyph);
    }
}
