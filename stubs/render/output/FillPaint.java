// Stand-in for the drawing model's fill: a paint, or none.
package render.output;

public class FillPaint {
    public final Paint paint;

    public FillPaint(Paint paint) {
        this.paint = paint;
    }

    public boolean isEmpty() {
        return paint == null;
    }
}
