package app.style;

import java.util.ArrayList;

/** A heading of an index: its text, the page references of its XE entries and its subentries sorted by text. */
public class EntryGroup {
    /** The field kind of an XE field. */
    public static final int ENTRY_KIND = 4;

    public ColorReference text;
    public final ArrayList<EntryRef> entries = new ArrayList<>();
    /** Whether an entry is a cross-reference, written after the page numbers. */
    public boolean showSubsequent;
    public final Children children = new Children();

    public boolean hasEntries() {
        return children.count > 0;
    }

    /** Whether the group has entries to write: page references or cross-references. */
    public boolean hasPageNumbers() {
        return !entries.isEmpty();
    }

    /** The subentry of the text, made in its sorted place when there is none. */
    public EntryGroup child(String key) {
        int i = 0;
        while (i < children.count && children.keys.get(i).compareToIgnoreCase(key) < 0) i++;
        if (i < children.count && children.keys.get(i).equalsIgnoreCase(key)) return children.groups.get(i);
        EntryGroup group = new EntryGroup();
        group.text = textRange(key);
        children.keys.add(i, key);
        children.groups.add(i, group);
        children.count++;
        return group;
    }

    /** A range over a run of the text, in a paragraph of its own. */
    static ColorReference textRange(String text) {
        ScopeNode paragraph = new ScopeNode(null);
        TextNode run = new TextNode(null, text);
        paragraph.appendChild(run);
        return new ColorReference(run, false, run, true);
    }

    /** Subentry texts and their groups, in sorted order. */
    public static class Children {
        public int count;
        final ArrayList<String> keys = new ArrayList<>();
        final ArrayList<EntryGroup> groups = new ArrayList<>();

        public ArrayList<String> entries() {
            return keys;
        }

        public ArrayList<EntryGroup> subEntries() {
            return groups;
        }
    }

    /**
     * Collects the XE fields of a document or a range into a root group. An entry's text is split
     * into levels at ':'; \b and \i make its page number bold or italic, \r names the bookmark of
     * its page range, \t gives a cross-reference instead of a page. Pages are counted at page
     * breaks ('\f') in the text.
     */
    public static class Builder {
        public final BibliographyFormatter settings;
        public final EntryGroup root;
        public final NodeListRef relations;
        private int page = 1;
        private ContainerNode tree;

        public Builder(BibliographyFormatter settings, EntryGroup root, ColorReference range, NodeListRef relations) {
            this.settings = settings;
            this.root = root;
            this.relations = relations;
        }

        public Builder(BibliographyFormatter settings, EntryGroup root, boolean whole, SeriesData document, NodeListRef relations) {
            this(settings, root, (ColorReference) null, relations);
        }

        public void visitDocument(SeriesData document) {
            tree = document;
            visit(document.firstChild, null);
        }

        public void visitRange(ColorReference range) {
            ScopeKey root = range.start;
            while (root.parent != null) root = root.parent;
            tree = (ContainerNode) root;
            for (ScopeKey n = range.start.previousInTree(null); n != null; n = n.previousInTree(null))
                if (n instanceof TextNode) page += pageBreaks(((TextNode) n).text);
            visit(range.start, range.end);
        }

        private void visit(ScopeKey from, ScopeKey last) {
            for (ScopeKey n = from; n != null; n = n == last ? null : n.nextInTree(null)) {
                if (n instanceof TextNode)
                    page += pageBreaks(((TextNode) n).text);
                else if (n instanceof FieldBegin && ((FieldBegin) n).kind == ENTRY_KIND)
                    add((FieldBegin) n);
            }
        }

        private static int pageBreaks(String text) {
            int count = 0;
            for (char c : text.toCharArray()) if (c == '\f') count++;
            return count;
        }

        private void add(FieldBegin begin) {
            StringBuilder code = new StringBuilder();
            for (ScopeKey n = begin.nextInTree(null); n != null && (n.getNodeType() < 23 || n.getNodeType() > 25); n = n.nextInTree(null))
                if (n instanceof TextNode) code.append(((TextNode) n).text);
            RawReference props = new RawReference(code.toString());
            String text = props.textAt(1, false, false);
            if (text == null) return;
            if (settings.rangeChars != null && !settings.rangeChars.isEmpty()) {
                char first = Character.toUpperCase(text.charAt(0));
                if (first < settings.rangeChars.charAt(0) || first > settings.rangeChars.charAt(1)) return;
            }
            EntryGroup group = root;
            for (String level : text.split(":")) group = group.child(level.trim());
            FlagSet flags = new FlagSet();
            flags.primary = props.findEntry("\\b") != null;
            flags.secondary = props.findEntry("\\i") != null;
            flags.rangeBookmark = props.getString("\\r", false);
            String see = props.getString("\\t", false);
            if (see != null) {
                flags.crossReference = textRange(see);
                group.showSubsequent = true;
            }
            EntryRef entry = new EntryRef(flags, begin, page);
            if (flags.rangeBookmark != null) {
                Bookmark bookmark = new docmodel.StyleVisitor(tree).lookupBookmark(flags.rangeBookmark);
                entry.endNode = bookmark == null ? null : bookmark.getEnd();
                entry.endPage = entry.endNode == null ? -1 : page + pagesBetween(begin, entry.endNode);
            }
            if (relations != null) relations.nodes.add(begin);
            group.entries.add(entry);
        }

        private static int pagesBetween(ScopeKey from, ScopeKey to) {
            int count = 0;
            for (ScopeKey n = from; n != null && n != to; n = n.nextInTree(null))
                if (n instanceof TextNode) count += pageBreaks(((TextNode) n).text);
            return count;
        }
    }
}
