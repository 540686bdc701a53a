package app.style;

/**
 * Stand-in for the document model's shape writer: writes the context's shape through a document
 * node; finishing hands the shape to the node.
 */
public abstract class ShapeWriter {
    public final ShapeContext context;
    public final Document node;
    public final boolean inline;
    public boolean finished;

    public ShapeWriter(ShapeContext context, Document node, boolean inline) {
        this.context = context;
        this.node = node;
        this.inline = inline;
    }

    public ShapeInfo getShape() {
        return context.shape;
    }

    public void finish() {
        node.data = getShape();
        finished = true;
    }
}
