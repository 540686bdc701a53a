package app.style;

/** Stand-in for the formula engine's node metrics: the horizontal adjustment of a reference node. */
public final class NodeMetrics {
    private NodeMetrics() {
    }

    public static float dx(ScopeKey node) {
        return node instanceof RefNode ? ((RefNode) node).dx : 0f;
    }
}
