// Stand-in for the drawing model's linear gradient paint: colours across bounds, left to right,
// turned by an optional transform.
package render.output;

public class LinearGradient extends Paint {
    public ArgbColor startColor;
    public ArgbColor endColor;
    public GradientStop[] stops;
    public Rectangle bounds;
    public float[] startOffsets;
    public float[] endOffsets;
    public int spreadMethod;
    public Transform transform;

    public LinearGradient(ArgbColor startColor, ArgbColor endColor, Rectangle bounds) {
        super(3);
        this.startColor = startColor;
        this.endColor = endColor;
        this.bounds = bounds;
    }

    public Transform transform() {
        return transform;
    }

    /** The colour at t from 0 to 1, between the stops or the start and end colours. */
    public ArgbColor colorAt(float t) {
        GradientStop[] s = stops != null ? stops
                : new GradientStop[] {new GradientStop(startColor, 0), new GradientStop(endColor, 1)};
        if (t <= s[0].offset) {
            return s[0].color;
        }
        for (int i = 1; i < s.length; i++) {
            if (t <= s[i].offset) {
                float f = (t - s[i - 1].offset) / Math.max(s[i].offset - s[i - 1].offset, 1e-6f);
                ArgbColor p = s[i - 1].color, q = s[i].color;
                return new ArgbColor(mix(p.alpha(), q.alpha(), f), mix(p.red(), q.red(), f),
                        mix(p.green(), q.green(), f), mix(p.blue(), q.blue(), f));
            }
        }
        return s[s.length - 1].color;
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }
}
