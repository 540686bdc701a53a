package render.output;

/** How a line is stroked. */
public class StrokeStyle {
    public float width = 1f;
}
