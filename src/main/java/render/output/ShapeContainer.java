package render.output;

/** A group of shapes with an optional clip and transform. */
public class ShapeContainer extends CompositeShape {
    public PathGeometry clip;
    public Matrix2D transform;

    public void addShape(Shape shape) {
        children.add(shape);
    }
}
