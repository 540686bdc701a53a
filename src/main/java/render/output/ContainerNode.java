package render.output;

import java.util.ArrayList;

/** A render-tree node that holds child nodes in drawing order. */
public class ContainerNode extends Node {
    public ArrayList<Node> children = new ArrayList<>();

    public void add(Node child) {
        child.parent = this;
        children.add(child);
    }

    public void removeAt(int index) {
        children.remove(index).parent = null;
    }

    public int getChildCount() {
        return children.size();
    }

    public Node getChild(int index) {
        return children.get(index);
    }

    @Override
    public void accept(traversal.NodeVisitor visitor) {
        for (Node child : new ArrayList<>(children)) {
            child.accept(visitor);
        }
    }

    /** Copies this node and, one by one, all nodes below it. */
    @Override
    public Node cloneTree() {
        ContainerNode copy = (ContainerNode) super.cloneTree();
        copy.children = new ArrayList<>();
        for (Node child : children) {
            copy.add(child.cloneTree());
        }
        return copy;
    }
}
