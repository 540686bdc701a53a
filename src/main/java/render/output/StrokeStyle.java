package render.output;

/** How a line is stroked. */
public class StrokeStyle {
    public float width = 1f;
    public FillPaint paint;
    /** 0 butt, 1 round, 2 square. */
    public int cap;
    /** 1 round, 2 bevel, 3 miter. */
    public int join;
    public float miterLimit = 10f;
    /** 0 solid, 1 dash, 2 dot, 3 dash-dot, 4 dash-dot-dot. */
    public int dashStyle;
    public float dashOffset;
}
