package render.output;

/** A linear gradient across a rectangle, from startColor to endColor. */
public class RectGradientBrush extends GradientBrush {
    public Rectangle bounds;
    public ArgbColor startColor;
    public ArgbColor endColor;

    public RectGradientBrush(Rectangle bounds, ArgbColor startColor, ArgbColor endColor) {
        super(3);
        this.bounds = bounds;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
