package app.style;

import java.util.ArrayList;

/** Stand-in for the document model's node list registered with the bookmarks of a visit. */
public class NodeListRef {
    public final Object owner;
    public final ArrayList<ScopeKey> nodes = new ArrayList<>();

    public NodeListRef(Object owner) {
        this.owner = owner;
    }
}
