package render.output;

/** A path shape with a brush and a pen. */
public class ShapeItem implements Shape {
    public PathGeometry geometry;
    public Object brush;
    public Pen pen;

    public ShapeItem() {
        this(new PathGeometry());
    }

    public ShapeItem(PathGeometry geometry) {
        this.geometry = geometry;
    }
}
