package render.output;

/**
 * An arc of the ellipse inscribed in a rectangle, from start through sweep degrees (clockwise on
 * screen, 0 at three o'clock). Points are packed longs.
 */
public class EdgePoint {
    public final Rectangle bounds;
    public final double start;
    public final double sweep;

    public EdgePoint(Rectangle bounds, double start, double sweep) {
        this.bounds = bounds;
        this.start = start;
        this.sweep = sweep;
    }

    public long pointAt(double degrees) {
        double t = Math.toRadians(degrees);
        float rx = bounds.width / 2f, ry = bounds.height / 2f;
        return DrawingUtil.packFloats((float) (bounds.x + rx + rx * Math.cos(t)), (float) (bounds.y + ry + ry * Math.sin(t)));
    }

    public long getStart() {
        return pointAt(start);
    }

    public long getMid() {
        return pointAt(start + sweep / 2);
    }

    public long getEnd() {
        return pointAt(start + sweep);
    }
}
