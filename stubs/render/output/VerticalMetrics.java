// Stand-in for the font engine's vertical metrics, in font units.
package render.output;

public class VerticalMetrics {
    public float ascent;
    public float descent;
}
