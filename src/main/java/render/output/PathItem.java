package render.output;

/** A path leaf of the render tree. */
public class PathItem extends Node {
    @Override
    public void accept(traversal.NodeVisitor visitor) {
        visitor.visitPath(this);
    }
}
