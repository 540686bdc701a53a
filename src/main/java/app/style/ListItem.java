package app.style;

import java.util.ArrayList;

/**
 * An item of a linked list of nodes: its siblings, the list that owns it and its value. A plain
 * item is a leaf; {@link NodeList} holds children.
 */
public class ListItem
{
    public ListItem next;
    public ListItem previous;
    public ListItem owner;
    public Object value;

    /** First layout pass; a leaf has nothing to do. */
    public void prepare()
    {
    }

    /** Second layout pass, after every sibling was prepared. */
    public void finish()
    {
    }

    public void layoutAll()
    {
        prepare();
        finish();
    }

    /** Called when the last child leaves. */
    public void onEmptied()
    {
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    /** A new item with this item's value, for the part of a split item that follows it. */
    public ListItem getTail()
    {
        ListItem tail = new ListItem();
        tail.value = value;
        return tail;
    }

    /** This item, or from, and the items after it. */
    public ArrayList<ListItem> collectFrom(ListItem from)
    {
        ArrayList<ListItem> result = new ArrayList<ListItem>();
        for (ListItem item = from == null ? this : from; item != null; item = item.next)
            result.add(item);
        return result;
    }

    /** Leaves the owner, and goes into target (first) when one is given. */
    public void unlinkSelf(ListItem target)
    {
        if (owner != null)
            owner.unlink(this);
        if (target != null)
            target.insertBetween(null, null, this);
    }

    /** Leaves the owner and drops the value. */
    public void release(Object context)
    {
        unlinkSelf(null);
        value = null;
    }

    public void detachChildren(ListItem hostSide)
    {
        throw new UnsupportedOperationException("a leaf item has no children");
    }

    public void unlink(ListItem child)
    {
        throw new UnsupportedOperationException("a leaf item has no children");
    }

    public void insertBetween(ListItem prevNode, ListItem nextNode, ListItem newNode)
    {
        throw new UnsupportedOperationException("a leaf item has no children");
    }

    public void clearSiblings()
    {
        throw new UnsupportedOperationException("a leaf item has no children");
    }
}
