package render.output;

import app.style.Paint;

import java.util.ArrayList;

/** A shape to draw: its outline paths, its fill and its style. */
public class Geometry {
    public Paint fill;
    public final Outline outline = new Outline();
    public final Style style = new Style();
    /** Set by the styler once the shape is finished. */
    public Rectangle bounds;

    /** A polyline through the points; strokeOnly shapes are outlined, not filled. */
    public static Geometry fromPoints(long[] points, boolean closed, boolean strokeOnly) {
        Geometry geometry = new Geometry();
        PathBuilder path = new PathBuilder();
        for (long point : points) {
            path.points.add(point);
        }
        path.closed = closed;
        geometry.outline.items.add(path);
        geometry.style.strokeOnly = strokeOnly;
        return geometry;
    }

    public static class Outline {
        public final ArrayList<PathBuilder> items = new ArrayList<>();
    }

    public static class Style {
        public int layer;
        public int index;
        public boolean strokeOnly;
    }
}
