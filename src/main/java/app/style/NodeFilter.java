package app.style;

/** Accepts the nodes whose node type is the filter's kind. */
public class NodeFilter {
    public final int kind;

    public NodeFilter() {
        this(0);
    }

    public NodeFilter(int kind) {
        this.kind = kind;
    }

    public boolean accepts(ScopeKey node) {
        return node.getNodeType() == getKind();
    }

    public int getKind() {
        return kind;
    }
}
