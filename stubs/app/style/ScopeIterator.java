package app.style;

/** Stand-in for the document model's range walker: the nodes of a range in document order, start and end included. */
public class ScopeIterator {
    private ScopeKey next;
    private final ScopeKey end;
    private final ContainerNode root;

    public ScopeIterator(ColorReference range) {
        next = range.start;
        end = range.end;
        ScopeKey top = range.start;
        while (top.parent != null)
            top = top.parent;
        root = top instanceof ContainerNode ? (ContainerNode) top : null;
    }

    public boolean hasNext() {
        return next != null;
    }

    public ScopeKey nextNode() {
        ScopeKey node = next;
        next = node == end ? null : node.nextInTree(root);
        return node;
    }
}
