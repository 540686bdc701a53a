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
    /** Set once layout has nothing more to do for this item. */
    public boolean done;
    /** The first item of this item's layout work. */
    public Queue queue;
    /** Nesting depth of beginUpdate calls. */
    public int updateDepth;
    /** Where the item was laid out; null until then. */
    public Bounds bounds;
    /** The boxes an item's first and last parts come from. */
    public ListItem innerBox;
    public ListItem outerBox;
    /** The boxes of the item's first and last siblings in the box tree. */
    public BoxNode firstSiblingBox;
    public BoxNode lastSiblingBox;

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

    /** 0 for a plain item; kinds of layout node have their own numbers. */
    public int getNodeType()
    {
        return 0;
    }

    /** The text block this item lies in. */
    public AbstractTextBlock getTextBlock()
    {
        return owner == null ? null : owner.getTextBlock();
    }

    public TextSource getSource()
    {
        return owner == null ? null : owner.getSource();
    }

    /** Appends a child at the end. */
    public void appendChild(ListItem child)
    {
        insertBetween(null, null, child);
    }

    /** Forgets the results of layout. */
    public void reset()
    {
        done = false;
    }

    /** Hands pending work up to the text block that runs it. */
    public void addPending(Object source, Pending pending)
    {
        owner.addPending(source, pending);
    }

    public void beginUpdate(int kind)
    {
        updateDepth++;
    }

    public void endUpdate()
    {
        updateDepth--;
    }

    /** The first layout work item not finished yet; null when all are. */
    public Queue pollQueue()
    {
        Queue item = queue;
        while (item != null && item.isFinished())
            item = item.next;
        return item;
    }

    /** Takes the block settings of a child that opened a block. */
    public void applyBlockSpec(BlockSpec spec)
    {
        value = spec;
    }

    /** Where the item's first part lies: a plain item is all one part. */
    public Bounds getFirstPart()
    {
        return bounds;
    }

    public Bounds getLastPart()
    {
        return bounds;
    }

    /** A piece of the item laid out in box. */
    public Fragment createFragment(BoxNode box)
    {
        return new Fragment(this, box);
    }

    public void setFirstSibling(BoxNode box)
    {
        firstSiblingBox = box;
    }

    public void setLastSibling(BoxNode box)
    {
        lastSiblingBox = box;
    }

    public BoxNode getFirstSibling()
    {
        return firstSiblingBox;
    }

    public BoxNode getLastSibling()
    {
        return lastSiblingBox;
    }
}
