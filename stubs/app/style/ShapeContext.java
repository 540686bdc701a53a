package app.style;

/** Stand-in for the shape writer's context: the document it writes into and the shape it writes. */
public class ShapeContext {
    public final MutableDocument owner;
    public final ShapeInfo shape;

    public ShapeContext(MutableDocument owner, ShapeInfo shape) {
        this.owner = owner;
        this.shape = shape;
    }
}
