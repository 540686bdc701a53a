package app.style;

/** Stand-in for the document model's node iterator: the nodes after a start node, in document order. */
public class PathIterator
{
    public ScopeKey current;
    private final ContainerNode root;

    private PathIterator(ScopeKey start)
    {
        current = start;
        ScopeKey r = start;
        while (r.parent != null) r = r.parent;
        root = r instanceof ContainerNode ? (ContainerNode) r : null;
    }

    public static PathIterator fromNode(ScopeKey node) { return new PathIterator(node); }

    /** Steps to the next node; the filter and flags of the engine's iterator are not used here. */
    public boolean moveNext(Object filter, boolean a, boolean b, boolean c, boolean d, boolean e)
    {
        current = current == null ? null : current.nextInTree(root);
        return current != null;
    }
}
