package app.style;

/** Stand-in for the document model's position: before or after a node. */
public class ResultPosition
{
    public final ScopeKey node;
    public final boolean after;

    public ResultPosition(ScopeKey node, boolean after)
    {
        this.node = node;
        this.after = after;
    }

    public static ResultPosition startOf(ScopeKey node) { return new ResultPosition(node, false); }

    public static ResultPosition endOf(ScopeKey node) { return new ResultPosition(node, true); }

    public ScopeKey getNode() { return node; }
}
