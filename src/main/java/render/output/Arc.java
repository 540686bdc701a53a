/*
 * Keeps an arc of the ellipse inscribed in a rectangle and computes its start and end points, each
 * packed into a long by DrawingUtil.packFloats.
 */
package render.output;

/** An elliptic arc inside a bounding rectangle; angles in degrees, clockwise from the x axis. */
public class Arc {
    public final Rect bounds;
    public final float startAngle;
    public final float sweepAngle;

    public Arc(Rect bounds, float startAngle, float sweepAngle) {
        this.bounds = bounds;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public long getStart() {
        return pointAt(startAngle);
    }

    public long getEnd() {
        return pointAt(startAngle + sweepAngle);
    }

    private long pointAt(float degrees) {
        final double angle = Math.toRadians(degrees);
        final float rx = bounds.getWidth() / 2f;
        final float ry = bounds.getHeight() / 2f;
        // The point is the centre plus the radii times cos and sin; for bounds left 0, top 0,
        // width 100 and height 50, 0° gives (100, 25) and 90° gives (50, 50).
        return DrawingUtil.packFloats((float) (bounds.left + rx + rx * Math.cos(angle)),
                (float) (bounds.top + ry + ry * Math.sin(angle)));
    }
}
