package app.style;

/** Stand-in for the document model's node: a type code, a parent and its siblings. */
public class ScopeKey {
    public final int nodeType;
    public ContainerNode parent;
    public ScopeKey next;
    public ScopeKey previous;

    public ScopeKey(int nodeType) {
        this.nodeType = nodeType;
    }

    /** Whether a node a visit resolved to is shown: any node is, here. */
    public static boolean isVisible(ScopeKey node) {
        return node != null;
    }

    public int getNodeType() {
        return nodeType;
    }

    public ContainerNode getParent() {
        return parent;
    }

    /** The document at the root of the node's tree, or null when the root is no document. */
    public SeriesData getDocument() {
        ScopeKey root = this;
        while (root.parent != null)
            root = root.parent;
        return root instanceof SeriesData ? (SeriesData) root : null;
    }

    /** The next node in document order, staying inside container; null at its end. */
    public ScopeKey nextInTree(ContainerNode container) {
        if (this instanceof ContainerNode && ((ContainerNode) this).firstChild != null)
            return ((ContainerNode) this).firstChild;
        for (ScopeKey n = this; n != container && n != null; n = n.parent)
            if (n.next != null)
                return n.next;
        return null;
    }

    /** The previous node in document order, staying inside container; null at its start. */
    public ScopeKey previousInTree(ContainerNode container) {
        if (this == container)
            return null;
        ScopeKey p = previous;
        if (p == null)
            return parent == container ? null : parent;
        while (p instanceof ContainerNode && ((ContainerNode) p).lastChild != null)
            p = ((ContainerNode) p).lastChild;
        return p;
    }

    /** The next sibling that is an element (a container node). */
    public ScopeKey nextElement() {
        ScopeKey n = next;
        while (n != null && !(n instanceof ContainerNode))
            n = n.next;
        return n;
    }

    public ScopeKey previousElement() {
        ScopeKey n = previous;
        while (n != null && !(n instanceof ContainerNode))
            n = n.previous;
        return n;
    }

    /** Takes the node out of its parent. */
    public void remove() {
        if (parent != null)
            parent.removeChild(this);
    }

    public boolean hasChildren() {
        return this instanceof ContainerNode && ((ContainerNode) this).firstChild != null;
    }

    public boolean isSameNode(ScopeKey node) {
        return this == node;
    }

    /** Whether node comes before el in document order. */
    public static boolean matches(ScopeKey node, ScopeKey el) {
        for (ScopeKey n = node; n != null; n = n.nextInTree(null))
            if (n == el)
                return n != node;
        return false;
    }
}
