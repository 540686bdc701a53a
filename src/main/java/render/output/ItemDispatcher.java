package render.output;

/**
 * A font as text output uses it: its name, units per em and line metrics; for SVG also its family,
 * style (bit 1 bold, bit 2 italic), advance width, cap height, x-height, vertical metrics and glyphs by code point.
 */
public class ItemDispatcher {
    public String fontName;
    public int unitsPerEm;
    public LineMetrics lineMetrics;
    public boolean adjustLineGap;
    public String familyName;
    public int style;
    public float advanceWidth;
    public float capHeight;
    public float xHeight;
    public VerticalMetrics metrics = new VerticalMetrics();
    public final java.util.HashMap<Integer, Glyph> glyphs = new java.util.HashMap<>();

    /** A glyph's advance width and outline, in font units. */
    public static class Glyph {
        public final int width;
        public final PathData outline;

        public Glyph(int width, PathData outline) {
            this.width = width;
            this.outline = outline;
        }
    }

    public ItemDispatcher(String fontName, int unitsPerEm, LineMetrics lineMetrics) {
        this.fontName = fontName;
        this.unitsPerEm = unitsPerEm;
        this.lineMetrics = lineMetrics;
    }
}
