package app.style;

/** Stand-in for the document model's composite node: a node holding a linked list of children. */
public class ContainerNode extends ScopeKey {
    public ScopeKey firstChild;
    public ScopeKey lastChild;
    /** The node's own format (a section's columns, for one). */
    public Object format;

    public ContainerNode(int nodeType) {
        super(nodeType);
    }

    /** Inserts node after ref, or first when ref is null; returns node. */
    public ScopeKey insertAfter(ScopeKey node, ScopeKey ref) {
        node.remove();
        node.parent = this;
        node.previous = ref;
        node.next = ref == null ? firstChild : ref.next;
        if (node.next != null)
            node.next.previous = node;
        else
            lastChild = node;
        if (ref != null)
            ref.next = node;
        else
            firstChild = node;
        changed();
        return node;
    }

    public ScopeKey appendChild(ScopeKey node) {
        return insertAfter(node, lastChild);
    }

    void removeChild(ScopeKey node) {
        if (node.previous != null)
            node.previous.next = node.next;
        else
            firstChild = node.next;
        if (node.next != null)
            node.next.previous = node.previous;
        else
            lastChild = node.previous;
        node.parent = null;
        node.next = node.previous = null;
        changed();
    }

    public ScopeKey firstElement() {
        return firstChild == null || firstChild instanceof ContainerNode ? firstChild : firstChild.nextElement();
    }

    public ScopeKey lastElement() {
        return lastChild == null || lastChild instanceof ContainerNode ? lastChild : lastChild.previousElement();
    }

    private void changed() {
        SeriesData document = getDocument();
        if (document != null)
            document.version++;
    }
}
