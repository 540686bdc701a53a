// Stand-in for the drawing model's stroke: width, caps (0 butt, 1 square, 2 round), join (0 miter, 1 bevel, 2 round),
// dashes in stroke widths and the paint.
package render.output;

public class Stroke {
    public float width = 1;
    public int lineCap;
    public int lineJoin;
    public int dashCap;
    public int dashStyle;
    public float dashOffset;
    public float[] dashPattern;
    public float miterLimit = 4;
    public Paint paint;

    public Stroke copy() {
        Stroke s = new Stroke();
        s.width = width;
        s.lineCap = lineCap;
        s.lineJoin = lineJoin;
        s.dashCap = dashCap;
        s.dashStyle = dashStyle;
        s.dashOffset = dashOffset;
        s.dashPattern = dashPattern;
        s.miterLimit = miterLimit;
        s.paint = paint;
        return s;
    }

    public void setDashPattern(float[] pattern) {
        dashPattern = pattern;
    }
}
