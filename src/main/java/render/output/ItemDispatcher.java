package render.output;

/** A font as text output uses it: its name, units per em and line metrics. */
public class ItemDispatcher {
    public String fontName;
    public int unitsPerEm;
    public LineMetrics lineMetrics;
    public boolean adjustLineGap;

    public ItemDispatcher(String fontName, int unitsPerEm, LineMetrics lineMetrics) {
        this.fontName = fontName;
        this.unitsPerEm = unitsPerEm;
        this.lineMetrics = lineMetrics;
    }
}
