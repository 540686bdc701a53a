package render.output;

/** A tree node that a {@link NodeVisitor} can visit. */
public class Node implements Cloneable {
    /** The container holding this node, or null at the root. */
    public ContainerNode parent;

    public Node accept(NodeVisitor visitor) {
        return visitor.visit(this);
    }

    /** Hands this node to the render-tree visitor's callback for its kind. */
    public void accept(traversal.NodeVisitor visitor) {
    }

    /** A copy of this node, not yet placed in any container. */
    public Node cloneTree() {
        try {
            Node copy = (Node) super.clone();
            copy.parent = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
