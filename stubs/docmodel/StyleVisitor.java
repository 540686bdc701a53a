// Stand-in for the document engine's field-update visitor: looks bookmarks up in the document and keeps the node lists registered with them.
package docmodel;

import app.style.Bookmark;
import app.style.ContainerNode;
import app.style.Element;
import app.style.NodeListRef;
import app.style.ScopeKey;
import java.util.ArrayList;

public class StyleVisitor {
    public final ContainerNode root;
    public final Bookmarks bookmarks = new Bookmarks();

    public StyleVisitor(ContainerNode root) {
        this.root = root;
    }

    /** The bookmark of the name: its first bookmark node is the start, a second one of the name the end. */
    public Bookmark lookupBookmark(String name) {
        Bookmark found = null;
        for (ScopeKey n = root.firstChild; n != null; n = n.nextInTree(root))
            if (n instanceof Element && ((Element) n).key.equalsIgnoreCase(name)) {
                if (found == null)
                    found = new Bookmark((Element) n);
                else if (found.end == null)
                    found.end = n;
            }
        return found;
    }

    public static class Bookmarks {
        public final ArrayList<NodeListRef> lists = new ArrayList<>();

        public NodeListRef add(NodeListRef list) {
            lists.add(list);
            return list;
        }
    }
}
