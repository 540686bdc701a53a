package support;

import render.output.DrawingUtil;
import render.output.PathFigure;
import render.output.PathGeometry;
import render.output.PolyLine;

/** Cardinal splines, flattened into a poly-line. */
public final class Curves {
    private static final int STEPS = 8;

    private Curves() {
    }

    /**
     * A closed cardinal spline through points[offset .. offset + count - 1]; the array holds one
     * point before and two after that range (the neighbours the end spans need). Points are packed
     * as in {@link DrawingUtil#packFloats}.
     */
    public static PathGeometry closedSpline(long[] points, int offset, int count, float tension) {
        final PolyLine line = new PolyLine();
        final float k = tension / 3f;
        for (int i = offset; i < offset + count; i++) {
            final float x0 = Float.intBitsToFloat((int) points[i - 1]), y0 = DrawingUtil.unpackY(points[i - 1]);
            final float x1 = Float.intBitsToFloat((int) points[i]), y1 = DrawingUtil.unpackY(points[i]);
            final float x2 = Float.intBitsToFloat((int) points[i + 1]), y2 = DrawingUtil.unpackY(points[i + 1]);
            final float x3 = Float.intBitsToFloat((int) points[i + 2]), y3 = DrawingUtil.unpackY(points[i + 2]);
            final float c1x = x1 + (x2 - x0) * k, c1y = y1 + (y2 - y0) * k;
            final float c2x = x2 - (x3 - x1) * k, c2y = y2 - (y3 - y1) * k;
            for (int s = 0; s < STEPS; s++) {
                final float t = s / (float) STEPS, u = 1 - t;
                final float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
                line.points.add(DrawingUtil.packFloats(a * x1 + b * c1x + c * c2x + d * x2,
                        a * y1 + b * c1y + c * c2y + d * y2));
            }
        }
        line.points.add(line.points.get(0));
        final PathGeometry geometry = new PathGeometry();
        final PathFigure figure = new PathFigure();
        figure.addSegment(line);
        DrawingUtil.addTo(geometry.figures, figure);
        return geometry;
    }
}
