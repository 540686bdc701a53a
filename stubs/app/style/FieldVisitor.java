package app.style;

import java.util.HashSet;

/**
 * Stand-in for the document model's visitor of the fields of one kind: apply walks a document's
 * nodes in order; a field begin mark of the visitor's kind makes its parsed code current and runs
 * processNode, a bookmark start goes to visit, a heading paragraph to applyFlags.
 */
public abstract class FieldVisitor
{
    public final int kind;
    private FieldNode current;

    protected FieldVisitor(int kind) { this.kind = kind; }

    public FieldNode current() { return current; }

    public void apply(StyleSheet sheet)
    {
        for (ScopeKey n = sheet.firstChild; n != null; n = n.nextInTree(sheet))
        {
            if (n instanceof Element)
                visit((Element) n);
            else if (n instanceof HeadingNode)
                applyFlags(new ApplyContext((HeadingNode) n));
            else if (n instanceof FieldBegin && ((FieldBegin) n).kind == kind && sheet.fieldCodes.containsKey(n))
            {
                current = sheet.fieldCodes.get(n);
                processNode();
            }
        }
        current = null;
    }

    public int visit(Element el) { return 0; }

    public void processNode() { }

    public int applyFlags(ApplyContext ctx) { return 0; }

    /** The document a visit looks things up in: its bookmarks by name and its hidden nodes. */
    public static class Document
    {
        public final StyleSheet sheet;
        public final HashSet<ScopeKey> hidden = new HashSet<>();

        public Document(StyleSheet sheet) { this.sheet = sheet; }

        /** The bookmark whose start has the name, or null. */
        public Bookmark find(String name)
        {
            for (ScopeKey n = sheet.firstChild; n != null; n = n.nextInTree(sheet))
                if (n instanceof Element && ((Element) n).key.equalsIgnoreCase(name))
                    return new Bookmark((Element) n);
            return null;
        }

        public boolean isHidden(ScopeKey node) { return hidden.contains(node); }
    }
}
