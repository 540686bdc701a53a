package app.style;

/**
 * Stand-in for the document model's walker over a range: its nodes in document order, from the
 * range's start to its end (the end node itself only when the range ends after it).
 */
public class NodeWalker
{
    public final ColorReference range;
    public final Position position = new Position();
    private ScopeKey current;
    private boolean started;

    public NodeWalker(ColorReference range) { this.range = range; }

    public ScopeKey current() { return current; }

    /** Steps to the next node, into the current one's children unless skipContent; false past the end. */
    public boolean moveNext(boolean forward, boolean skipContent)
    {
        if (position.atEnd)
            return false;
        ScopeKey next;
        if (!started)
        {
            started = true;
            next = range.startAfter ? range.start.next : range.start;
        }
        else if (skipContent || !current.hasChildren())
        {
            next = current;
            while (next != null && next.next == null)
                next = next.parent;
            next = next == null ? null : next.next;
        }
        else
            next = ((ContainerNode) current).firstChild;
        if (next == null || next == range.end && !range.endAfter || current == range.end)
        {
            position.atEnd = true;
            return false;
        }
        current = next;
        position.node = next;
        return true;
    }

    public static class Position
    {
        public ScopeKey node;
        public int offset;
        boolean atEnd;

        public boolean isForward() { return true; }

        public boolean isAtEnd() { return atEnd; }

        public ResultPosition toResult() { return new ResultPosition(node, offset > 0); }
    }
}
