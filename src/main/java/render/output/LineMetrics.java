package render.output;

/** A font's ascent, descent and line height in font units. */
public class LineMetrics {
    public float ascent;
    public float descent;
    public float lineHeight;

    public LineMetrics(float ascent, float descent, float lineHeight) {
        this.ascent = ascent;
        this.descent = descent;
        this.lineHeight = lineHeight;
    }
}
