package app.style;

import render.output.DrawingUtil;
import render.output.Geometry;
import render.output.PathBuilder;
import render.output.Rectangle;

/** Gives chart shapes their point's look and draws them. */
public final class Styler {
    private Styler() {
    }

    /** The shape's fill becomes a copy of the paint in the point's colour. */
    public static void applyStyle(Geometry geometry, DataTable properties, Paint paint, int index) {
        geometry.fill = paint.copy();
        geometry.fill.color = properties.fillColor;
        geometry.style.index = index;
    }

    /** Sets the shape's bounds from its outline. */
    public static void finish(Geometry geometry) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (PathBuilder path : geometry.outline.items) {
            for (long point : path.points) {
                float x = Float.intBitsToFloat((int) point), y = DrawingUtil.unpackY(point);
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        geometry.bounds = minX > maxX ? Rectangle.EMPTY : new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public static void renderStyled(Geometry geometry, Surface surface, DataTable properties, Paint paint, int index) {
        applyStyle(geometry, properties, paint, index);
        finish(geometry);
        surface.drawShape(geometry);
    }
}
