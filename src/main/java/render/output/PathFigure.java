/*
 * Builds path figures as ordered lists of segments. fromRect gives one closed poly-line that runs
 * around a rectangle.
 */
package render.output;

import java.util.ArrayList;

/** One connected figure of a path: its segments (poly-lines, arcs). */
public class PathFigure {
    /**
     * Typed as Object because PathWriter tells a PolyLine from an Arc with instanceof. Segments of
     * any other type are not written there.
     */
    public final ArrayList<Object> segments = new ArrayList<>();

    public void addSegment(Object segment) {
        segments.add(segment);
    }

    public static PathFigure fromRect(Rect rect) {
        final PolyLine line = new PolyLine();
        line.points.add(DrawingUtil.packFloats(rect.left, rect.top));
        line.points.add(DrawingUtil.packFloats(rect.right, rect.top));
        line.points.add(DrawingUtil.packFloats(rect.right, rect.bottom));
        line.points.add(DrawingUtil.packFloats(rect.left, rect.bottom));
        // The top-left corner is repeated so the outline closes explicitly, giving five points.
        // For example, rect (0,0,2,1) gives (0,0), (2,0), (2,1), (0,1), (0,0).
        line.points.add(DrawingUtil.packFloats(rect.left, rect.top));
        final PathFigure figure = new PathFigure();
        figure.addSegment(line);
        return figure;
    }
}
