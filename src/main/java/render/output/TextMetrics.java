/*
 * Computes vertical line metrics for a font style, scaled from font units to a target size. The
 * constructor reads ascent, descent and line height from the style and, when wrapping, rounds them
 * to a thousandths grid. It then either spreads an em overflow for the description layout or
 * passes the values straight to setBounds, which stores left, right and top. A static table
 * supplies a per-font indent, and subclasses supply measureChar.
 */
package render.output;

public abstract class TextMetrics implements TextMeasurer {

    public static DoubleValueMap<String> fontSizes;
    public TextBuffer text = new TextBuffer("");
    public ItemDispatcher style;

    public float indent;
    public float startWidth;
    public float endWidth;
    public boolean wrap;

    public float left;
    public float right;

    public float top;


    static {
        fontSizes = new DoubleValueMap<>();
        fontSizes.put("FangSong", 0.0040, false);
        fontSizes.put("KaiTi", 0.0040, false);
        fontSizes.put("MS Gothic", 0.0040, false);
        fontSizes.put("MS Mincho", 0.0040, false);
        fontSizes.put("MS PGothic", 0.0040, false);
        fontSizes.put("MS PMincho", 0.0040, false);
        fontSizes.put("MS UI Gothic", 0.0040, false);
        fontSizes.put("NSimSun", 0.0040, false);
        fontSizes.put("SimHei", 0.0040, false);
        fontSizes.put("SimSun", 0.0040, false);
        fontSizes.put("SimSun-ExtB", 0.0040, false);
        fontSizes.put("Lucida Console", 0.0008, false);
    }

    public TextMetrics(ItemDispatcher style, float bounds, boolean withIndent, boolean description, boolean wrap) {
        this.style = style;
        // The indent is the font's table value, or 0 when withIndent is false or the name is
        // absent from the table.
        this.indent = withIndent ? getFontSize(style.fontName) : 0.0F;
        LineMetrics metrics = style.lineMetrics;
        float startWidth = metrics.ascent;
        float endWidth = metrics.descent;
        float afterToBefore = metrics.lineHeight;
        this.wrap = wrap;
        if (wrap) {
            // Wrapping snaps ascent, descent and the leftover gap to the grid separately, then
            // rebuilds the line height from them so all three stay consistent.
            float delta = roundToGrid(afterToBefore - (startWidth + endWidth), this.style.unitsPerEm);
            startWidth = roundToGrid(startWidth, this.style.unitsPerEm);
            endWidth = roundToGrid(endWidth, this.style.unitsPerEm);
            afterToBefore = delta + (startWidth + endWidth);
        }

        int unitsPerEm = this.style.unitsPerEm;
        // Here w converts font units to the target size: with 1000 units per em and bounds 12, an
        // ascent of 800 becomes 9.6.
        float w = unitsPerEm / bounds;

        this.startWidth = startWidth / w;
        this.endWidth = endWidth / w;

        if (description && style.adjustLineGap) {
            float beforeToRight = startWidth + endWidth;
            // spread the part exceeding the em size over both sides
            int overflow = (int) (beforeToRight - unitsPerEm);
            int beforeWidth = overflow / 2;
            int divWidth = Math.max((int) (beforeToRight * 0.3) - overflow, 0);
            float newStart = startWidth + beforeWidth;
            float newEnd = endWidth + (overflow - beforeWidth);
            float total = newStart + newEnd + divWidth;
            float doubled = (int) (2.0F * newEnd);
            setBounds(newStart, doubled + newStart <= total ? doubled : newEnd, total, bounds);
            return;
        }
        setBounds(startWidth, endWidth, afterToBefore, bounds);
    }

    public final void setBounds(float left, float right, float top, float bounds) {
        // Dividing by unitsPerEm over bounds is the same scaling as w, and style must already be
        // assigned.
        float scale = style.unitsPerEm / bounds;
        this.left = left / scale;
        this.right = right / scale;
        this.top = top / scale;
    }

    public static float getFontSize(String fontName) {
        return fontSizes.indexOf(fontName) < 0 ? 0.0F : (float) fontSizes.get(fontName);
    }

    /**
     * Rounds a value to thousandths of the given unit.
     */
    public static float roundToGrid(float bounds, int value) {
        // Example: 1854.3 with 2048 units gives 905.42, and a result rounded to 905 maps back to
        // 1853.44.
        return (float) MathUtil.round((bounds * 1000.0F) / (float) value, 0, 1) * (float) value / 1000.0F;
    }

    public abstract float measureChar(int index, float height);
}
