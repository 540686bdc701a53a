package render.output;

/** A gradient from a centre point out to the colours around a boundary path. */
public class PathGradientBrush extends GradientBrush {
    public ArgbColor centerColor;
    /** Packed point: x float bits low, y high. */
    public long centerPoint;
    public ArgbColor[] surroundColors;
    public PathData boundaryPath;

    public PathGradientBrush(PathData boundaryPath, ArgbColor centerColor, long centerPoint) {
        super(4);
        this.boundaryPath = boundaryPath;
        this.centerColor = centerColor;
        this.centerPoint = centerPoint;
    }
}
