package render.output;

/** An image leaf of the render tree. */
public class ImageItem extends Node {
    @Override
    public void accept(traversal.NodeVisitor visitor) {
        visitor.visitImage(this);
    }
}
