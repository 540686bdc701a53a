package app.style;

/** Stand-in for the document model's walk over a node range, start to end, in document order. */
public class Walker {
    private ScopeKey next;
    private final ScopeKey last;

    public Walker(ColorReference range) {
        next = range.start;
        last = range.end;
    }

    public boolean hasNext() {
        return next != null;
    }

    public ScopeKey nextNode() {
        ScopeKey node = next;
        next = node == last ? null : node.nextInTree(null);
        return node;
    }
}
