package app.style;

/** The kind of node a reader appends. */
public class NodeKind {
    public final int type;

    public NodeKind(int type) {
        this.type = type;
    }
}
