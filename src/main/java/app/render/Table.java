/*
 * Builds outlined shapes from EdgePoint arcs, styles them with a data point's properties, and
 * draws them on the host plot's canvas; static helpers test whether a packed point lies inside an
 * elliptical sector or ring. The same class also reads a table of offsets from a ByteBuffer: init
 * locates a vtable from an int stored at the given position, getOffset and indirect read through
 * it, and computeOffset moves those positions each time it runs. Which constructor ran decides
 * what host and data hold, so each method's casts succeed only for the matching construction.
 * Drawing styles come either from a fresh paint (getStyle) or from one cached on the plot's bounds
 * (getCachedStyle).
 */
package app.render;

import app.style.DataBuffer;
import app.style.DataTable;
import app.style.Dataset;
import app.style.Paint;
import app.style.Plot;
import app.style.PlotState;
import app.style.Series;
import app.style.ShapeOps;
import app.style.Styler;
import app.style.Surface;

import render.output.DrawingUtil;
import render.output.EdgePoint;
import render.output.Geometry;
import render.output.MathUtil;
import render.output.Orientation;
import render.output.PathBuilder;
import render.output.Rectangle;
import render.output.Transform;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Table {
    /**
     * Holds a Plot, a Surface or the SharedDefaults instance, depending on the constructor;
     * drawing methods cast it to Plot.
     */
    public Object host;
    /**
     * Holds a Series, Dataset, DataBuffer or, after init, a ByteBuffer; getOffset, init and
     * indirect expect a ByteBuffer, while drawing methods expect a Series.
     */
    public Object data;
    public int offset;
    public int vtable;
    public int vtableLength;

    /**
     * For angles below 0 or at least 180 the rectangle keeps its width but is trimmed equally at
     * top and bottom. Example: width 100, height 50 gives shrink 0.5 and delta 50 × 0.5 / 6 ≈
     * 4.17, so y moves down 4.17 and height becomes about 41.67. Other angles return the same
     * rectangle object.
     */
    public static Rectangle adjustRect(Rectangle rect, double angle) {
        if (angle < 0 || MathUtil.isAtLeast(angle, 180)) {
            float shrink = rect.height / rect.width;
            float delta = rect.height * (1f - shrink) / 6f;
            return new Rectangle(rect.x, rect.y + delta, rect.width, rect.height - delta * 2f);
        }
        return rect;
    }

    /**
     * Turns the corner points into a geometry, styles it with the cached paint, and sets the fill
     * width to depth before finishing the style.
     */
    public Geometry createStroke(long[] corners, int index, float depth) {
        Geometry geometry = Geometry.fromPoints(corners, false, true);
        Styler.applyStyle(geometry, ((Series) this.data).getPointProperties(index), getCachedStyle(),
                index);
        geometry.fill = ShapeOps.withWidth(geometry.fill, depth);
        Styler.finish(geometry);
        return geometry;
    }

    /**
     * Traces the outer arc first. With an empty inner rectangle, the path closes through the outer
     * edge's start, mid and end points. Otherwise it runs backward along the inner arc and joins
     * the ends to form a band. Unlike the other drawing methods, it styles with a fresh paint from
     * getStyle.
     */
    public void drawRegion(double startAngle, double sweep, Rectangle outer, Rectangle inner, int index) {
        Geometry geometry = new Geometry();
        PathBuilder path = new PathBuilder();
        EdgePoint outerEdge = new EdgePoint(outer, startAngle, sweep);
        path.addEdge(outerEdge);
        if (inner.isEmpty()) {
            long[] corners = {
                    outerEdge.getStart(),
                    outerEdge.getMid(),
                    outerEdge.getEnd()
            };
            path.closePath(corners, false);
        } else {
            // Starting at startAngle + sweep with -sweep walks the inner arc in reverse, so the
            // band's outline stays one continuous loop.
            EdgePoint innerEdge = new EdgePoint(inner, startAngle + sweep, -sweep);
            path.connect(outerEdge.getStart(), innerEdge.getEnd());
            path.addEdge(innerEdge);
            path.connect(innerEdge.getStart(), outerEdge.getEnd());
        }
        path.closed = true;
        DrawingUtil.addTo(geometry.outline.items, path);
        Surface surface = ((Plot) this.host).getCanvas();
        DataTable properties = ((Series) this.data).getPointProperties(index);
        Paint style = getStyle();
        Styler.renderStyled(geometry, surface, properties, style, index);
    }

    /**
     * Builds two strokes between the arcs, with widths 50 and 75. When the orientation angle lies
     * in [90, 270) the 75 stroke comes first in the group, otherwise the 50 stroke does.
     */
    public void drawPair(Orientation orientation, EdgePoint pointA, EdgePoint pointB, int index) {
        ArrayList<Geometry> stack = new ArrayList<>(2);
        long[] cornersA = {
                pointA.getEnd(),
                pointA.getMid(),
                pointB.getMid(),
                pointB.getStart()
        };
        Geometry depthA = this.createStroke(cornersA, index, 50f);
        long[] cornersB = {
                pointA.getStart(),
                pointA.getMid(),
                pointB.getMid(),
                pointB.getEnd()
        };
        Geometry depthB = this.createStroke(cornersB, index, 75f);
        if (MathUtil.isAtLeast(orientation.angle, 90) && orientation.angle < 270) {
            stack.add(depthB);
            stack.add(depthA);
        } else {
            stack.add(depthA);
            stack.add(depthB);
        }
        // With near-zero tilt nothing is drawn and computeOffset is not called, so the offset
        // fields stay unchanged.
        if (MathUtil.isNearZero(orientation.tilt)) {
            return;
        }
        // The group id comes from computeOffset, which also changes offset, vtable and
        // vtableLength, so repeated calls yield different ids.
        int offset = this.computeOffset(orientation);
        Surface surface = ((Plot) this.host).getCanvas();
        long id = offset;
        surface.drawGroup((int) id, stack);
    }

    /**
     * A NaN start angle skips drawing entirely. Otherwise the top arc follows area and the
     * reversed bottom arc follows the transformed area, which gives a closed side face.
     */
    public void drawSegment(Rectangle area, Transform transform, int index, double startAngle, double sweep) {
        if (Double.isNaN(startAngle)) {
            return;
        }
        Rectangle tilted = transform.apply(area);
        EdgePoint top = new EdgePoint(area, startAngle, sweep);
        EdgePoint bottom = new EdgePoint(tilted, startAngle + sweep, -sweep);
        Geometry slice = new Geometry();
        PathBuilder path = new PathBuilder();
        path.addEdge(top);
        path.connect(top.getStart(), bottom.getEnd());
        path.addEdge(bottom);
        path.connect(bottom.getStart(), top.getEnd());
        path.closed = true;
        DrawingUtil.addTo(slice.outline.items, path);
        Styler.applyStyle(slice, ((Series) this.data).getPointProperties(index), this.getCachedStyle(),
                index);
        // The fill is clipped to the overlap of the original and transformed rectangles, with
        // padding included.
        Rectangle clip = Rectangle.intersect(area, tilted);
        boolean includePadding = true;
        slice.fill = ShapeOps.withClip(slice.fill, includePadding, clip);
        ((Plot) this.host).getCanvas().drawShape(slice);
    }

    /**
     * faces must hold at least one element, because faces[0] and the last face are read after the
     * loop; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public void drawPolygon(EdgePoint[] faces, int index) {
        Geometry shape = new Geometry();
        PathBuilder path = new PathBuilder();
        path.closed = true;
        DrawingUtil.addTo(shape.outline.items, path);
        for (EdgePoint face : faces) {
            path.addEdge(face);
        }
        // The closing corners join the last face's start back to the first face's mid and end
        // points.
        long[] corners = {
                faces[faces.length - 1].getStart(),
                faces[0].getMid(),
                faces[0].getEnd()
        };
        path.closePath(corners, false);
        Styler.applyStyle(shape, ((Series) this.data).getPointProperties(index), getCachedStyle(),
                index);
        Styler.finish(shape);
        // Set after finish, so layer 1 applies whatever finish chose.
        shape.style.layer = 1;
        ((Plot) this.host).getCanvas().drawShape(shape);
    }

    /**
     * Uses c as both inner radii, so the hole is tested with c on both axes.
     */
    public static boolean isInsideSimple(long point, long origin, double startAngle, double sweep, float a, float b,
                                          float c) {
        return isInsideRegion(point, origin, startAngle, sweep, a, b, c, c);
    }

    /**
     * The point must lie within the outer ellipse with radii a and b, and not within the inner
     * ellipse with radii c and d when both pass the validity check. Its angle must then fall in
     * the sector.
     */
    public static boolean isInsideRegion(long point, long origin, double startAngle, double sweep, float a, float b,
                                   float c, float d) {
        if (!isWithinRadius(point, origin, a, b)) {
            return false;
        }
        if (!MathUtil.isInvalid(c) && !MathUtil.isInvalid(d) && isWithinRadius(point, origin, c, d)) {
            return false;
        }
        long shifted = point;
        double angle = angleBetween(shifted, origin);
        double normalizedSweep;
        double normalizedAngle;
        // A negative sweep is turned into an equal positive one: start 30 with sweep -60 becomes
        // start -30 with sweep 60.
        if (sweep < 0.0) {
            double adjustedStart = startAngle + sweep;
            normalizedSweep = Math.abs(sweep);
            normalizedAngle = adjustedStart;
        } else {
            normalizedAngle = startAngle;
            normalizedSweep = sweep;
        }
        normalizedAngle = MathUtil.normalizeAngle(normalizedAngle);
        double endAngle = MathUtil.normalizeAngle(normalizedAngle + normalizedSweep);
        boolean pastStart = MathUtil.isAtLeast(angle, normalizedAngle);
        // When the normalized end falls below the start (for example start 330 and end 30), the
        // sector is split into [start, 360) and [0, end).
        if (normalizedAngle > endAngle) {
            return (pastStart && MathUtil.lessThan(angle, 360.0)) ||
                    MathUtil.lessThan(angle, endAngle);
        }
        return pastStart && MathUtil.lessThan(angle, endAngle);
    }

    /**
     * Tests (dx/radiusX)² + (dy/radiusY)² ≤ 1. Here dx is target x minus origin x, and dy is
     * target y minus origin y, repacked through offsetPoint. Example: radii 2 and 1 with dx 1 and
     * dy 0.5 give 0.25 + 0.25 = 0.5, so the point is inside.
     */
    public static boolean isWithinRadius(long target, long origin, float radiusX, float radiusY) {
        float tx = Float.intBitsToFloat((int) target);
        float ox = Float.intBitsToFloat((int) origin);
        float worldDx = tx - ox;
        long shifted = PointMath.offsetPoint(origin, DrawingUtil.unpackY(target), worldDx);
        float shiftedX = Float.intBitsToFloat((int) shifted);
        float a = shiftedX * shiftedX;
        float b = radiusX * radiusX;
        a /= b;
        float dyShifted = DrawingUtil.unpackY(shifted);
        float dyShifted2 = dyShifted * dyShifted;
        float radiusY2 = radiusY * radiusY;
        dyShifted2 /= radiusY2;
        float sum = a + dyShifted2;
        return MathUtil.isAtMost(sum, 1.0f);
    }

    /**
     * Converts atan2 of the origin-relative offset from radians to degrees, then normalizes.
     * Example: dx 0 and dy 1 give 90.
     */
    public static double angleBetween(long point, long origin) {
        float tx = Float.intBitsToFloat((int) point);
        float ox = Float.intBitsToFloat((int) origin);
        float worldDx = tx - ox;
        long shifted = PointMath.offsetPoint(origin, DrawingUtil.unpackY(point), worldDx);
        float shiftedX = Float.intBitsToFloat((int) shifted);
        float shiftedY = DrawingUtil.unpackY(shifted);
        double angle = Math.atan2(shiftedY, shiftedX);
        angle *= 57.29577951308232;
        return MathUtil.normalizeAngle(angle);
    }

    /**
     * Indexes at or past vtableLength return 0 instead of reading the buffer.
     */
    public int getOffset(int index) {
        return index < vtableLength ? (int) ((ByteBuffer) data).getShort(vtable + index) : 0;
    }

    /**
     * With a buffer, the vtable sits at position i minus the int stored at i, and its first short
     * is the length. Example: i = 20 holding 8 gives vtable 12. A null buffer zeroes all three
     * fields.
     */
    public void init(int i, ByteBuffer byteBuffer) {
        this.data = byteBuffer;
        short s;
        if (byteBuffer != null) {
            offset = i;
            int i2 = vtable = i - byteBuffer.getInt(i);
            s = ((ByteBuffer) this.data).getShort(i2);
        } else {
            s = 0;
            offset = 0;
            vtable = 0;
        }
        vtableLength = s;
    }

    /**
     * Reads an int at offset + this.offset, treats it as a relative jump from that position, and
     * returns the int found at the target.
     */
    public int indirect(int offset) {
        int i = this.offset + offset;
        int i2 = ((ByteBuffer) data).getInt(i) + i;
        return ((ByteBuffer) data).getInt(i2);
    }

    /**
     * Picks the id by angle band. [-90, 90) returns vtableLength and adds 2 to offset. [90, 270)
     * returns vtableLength - (offset + vtable) and adds 2 to vtable. At least 270 returns
     * vtableLength - offset. Below -90 returns 0. Every call then adds 2 to vtableLength. Example:
     * length 10, offset 4, vtable 3 and angle 180 return 3, leaving vtable 5 and length 12.
     */
    public int computeOffset(Orientation orientation) {
        int k;
        if (MathUtil.isAtLeast(orientation.angle, -90) && orientation.angle < 90) {
            k = vtableLength;
            offset += 2;
        }
        else if (MathUtil.isAtLeast(orientation.angle, 90) && orientation.angle < 270) {
            int j = vtableLength;
            int k2 = offset;
            int k3 = vtable;
            k = j - (k2 + k3);
            vtable = k3 + 2;
        }
        else if (MathUtil.isAtLeast(orientation.angle, 270)) {
            int k5 = vtableLength;
            k = k5 - offset;
        } else {
            k = 0;
        }
        int j2 = vtableLength;
        vtableLength = j2 + 2;
        return k;
    }

    public Table(Series series, Plot plot) {
        this.data = series;
        this.host = plot;
    }

    public Paint getStyle() {
        return ((Plot) this.host).bounds.createPaint();
    }

    /**
     * Lazily creates the paint from the bounds' padding and stores it on the PlotState, so all
     * tables sharing that plot reuse one instance.
     */
    public Paint getCachedStyle() {
        PlotState state = ((Plot) this.host).bounds;
        if (state.cachedPaint == null) {
            state.cachedPaint = new Paint(state.padding, true);
        }
        return state.cachedPaint;
    }

    /**
     * Any mode other than 2 only sets host to the shared SharedDefaults instance and leaves data
     * null. Mode 2 gives a new DataBuffer with vtable 1.
     */
    public Table(int mode) {
        if (mode != 2) {
            if (SharedDefaults.instance == null) {
                SharedDefaults.instance = new SharedDefaults();
            }
            this.host = SharedDefaults.instance;
            return;
        }
        this.data = new DataBuffer();
        this.offset = 0;
        this.vtable = 1;
        this.vtableLength = 0;
    }

    public Table(Dataset buffer, Surface surface) {
        this.offset = 1;
        this.vtable = 1;
        this.vtableLength = 1;
        this.data = buffer;
        this.host = surface;
    }

    /**
     * The cast requires host to be null or a Surface; a Plot or SharedDefaults host throws
     * ClassCastException.
     */
    public boolean hasNoHost() {
        return ((Surface) this.host) == null;
    }
}
