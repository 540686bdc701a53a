package app.style;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A generic list of nodes.
 */
public abstract class NodeList extends ListItem {
    /**
     * First child node.
     */
    public ListItem first;
    /**
     * Last child node.
     */
    public ListItem last;

    /**
     * Calls prepare and then finish on every child, going from the last child to the first.
     */
    @Override
    public void layoutAll() {
        // All children are prepared before any is finished, both passes going from last to first.
        ListItem item = this.last;

        while (item != null) {
            item.prepare();

            item = item.previous;
        }

        item = this.last;

        while (item != null) {
            item.finish();

            item = item.previous;
        }

    }

    /**
     * Inserts the tail node after this node in its owner and unlinks all nodes that follow the given node.
     *
     * @param hostSide The node whose following nodes are unlinked.
     */
    @Override
    public void detachChildren(ListItem hostSide) {
        Objects.requireNonNull(hostSide);
        // The tail is inserted after this node in the owner before the nodes after hostSide are
        // unlinked, last one first.
        this.owner.insertBetween(this, null, this.getTail());

        ListItem child = hostSide.next;

        if (child == null) return;

        ArrayList<ListItem> nodes = this.collectFrom(child);

        for (int i = nodes.size() - 1; i >= 0; i--) {
            nodes.get(i).unlinkSelf(null);
        }

    }

    /**
     * Collects the given node and all nodes that follow it.
     *
     * @param from The node to start at; the first child is used when null.
     */
    @Override
    public final ArrayList<ListItem> collectFrom(ListItem from) {
        // An empty list throws, because a null start is replaced by first, which is also null.
        if (from == null)
        {
            from = this.first;
        }

        Objects.requireNonNull(from);

        ArrayList<ListItem> result = new ArrayList<ListItem>();

        for (ListItem item = from; item != null; item = item.next) {
            result.add(item);
            result.size();
        }

        return result;
    }

    /**
     * Removes a child node from this node.
     *
     * @param child The node to be removed.
     */
    @Override
    public void unlink(ListItem child) {
        // Update links between the first and last nodes if we've unlinked either.
        if (this.first == child) {
            this.first = this.first.next;
        }

        if (this.last == child) {
            this.last = this.last.previous;
        }

        // Update links between the previous and next nodes if there are some around the node we've unlinked.
        if (child.previous != null) {
            child.previous.next = child.next;
        }

        if (child.next != null) {
            child.next.previous = child.previous;
        }

        child.previous = null;
        child.next = null;
        child.owner = null;

        // onEmptied fires when the last child is removed.
        if (this.first == null) {
            this.onEmptied();
        }
    }

    /**
     * Inserts the new node before or after a reference node.
     *
     * @param prevNode The node after which to insert; may be null.
     * @param nextNode The node before which to insert; may be null.
     * @param newNode The node to insert.
     */
    @Override
    public void insertBetween(ListItem prevNode, ListItem nextNode, ListItem newNode) {
        Objects.requireNonNull(newNode);

        // With no reference nodes, a non-empty list inserts before first. nextNode takes
        // precedence over prevNode.
        if (nextNode == null && prevNode == null && this.first != null) {
            nextNode = this.first;
        }

        // Adding the node using nextNode.
        if (nextNode != null) {
            newNode.previous = nextNode.previous;
            newNode.next = nextNode;
        } else if (prevNode != null) {
            newNode.previous = prevNode;
            newNode.next = prevNode.next;
        }

        if (newNode.next != null) {
            newNode.next.previous = newNode;
        }

        if (newNode.previous != null) {
            newNode.previous.next = newNode;
        }

        // Update links between the first and last nodes if we've inserted either.
        if (this.first == null || this.first.previous == newNode) {
            this.first = newNode;
        }

        if (this.last == null || this.last.next == newNode) {
            this.last = newNode;
        }

        newNode.owner = this;
    }

    /**
     * Takes over the value of the next node and releases every node collected from it.
     */
    @Override
    public void clearSiblings() {
        ListItem start = this.next;

        if (start == null) return;

        this.setValue(start.value);

        // collectFrom(null) starts at the next node's own first child, so that node's children are
        // released and it must have at least one.
        ArrayList<ListItem> nodes = this.next.collectFrom(null);

        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).release(null);
        }

    }

    /**
     * Creates a range that starts at the first child.
     */
    public final ListRange buildFirstRange()
    {
        return ListRange.create(this.first, true);
    }
}
