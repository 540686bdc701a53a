package render.output;

/** Glyph measures on the 20480-unit em that SVG glyph definitions use. */
public final class GlyphMetrics {
    private GlyphMetrics() {
    }

    public static int getAdvance(int width, ItemDispatcher font) {
        return FontWriter.toFontUnits(width, font);
    }
}
