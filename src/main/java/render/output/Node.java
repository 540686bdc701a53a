package render.output;

/** A tree node that a {@link NodeVisitor} can visit. */
public class Node {
    public Node accept(NodeVisitor visitor) {
        return visitor.visit(this);
    }
}
