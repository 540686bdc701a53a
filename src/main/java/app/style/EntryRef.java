package app.style;

/** One XE entry's page reference: its switches, its page or page range and where it stands. */
public class EntryRef {
    public final FlagSet flags;
    public final ResultPosition position;
    public int startPage;
    /** The page the range bookmark ends on; the start page without a range, -1 when the bookmark is missing. */
    public int endPage;
    public ScopeKey startNode;
    public ScopeKey endNode;

    public EntryRef(FlagSet flags, ScopeKey node, int page) {
        this.flags = flags;
        this.position = ResultPosition.startOf(node);
        this.startNode = node;
        this.startPage = page;
        this.endPage = page;
    }

    /** The sequence number at the node: how many SEQ fields come before it. */
    public int numberAt(ScopeKey node) {
        int count = 0;
        for (ScopeKey n = node.previousInTree(null); n != null; n = n.previousInTree(null))
            if (n instanceof FieldBegin && ((FieldBegin) n).kind == 12) count++;
        return count;
    }
}
