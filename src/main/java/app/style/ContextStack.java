package app.style;

import java.util.ArrayList;

/** A stack of child contexts of a text block with a position, copied to look at its end. */
public class ContextStack
{
    public final int kind;
    public final ArrayList<Object> entries;
    public int position;

    public ContextStack(int kind)
    {
        this.kind = kind;
        this.entries = new ArrayList<Object>();
        this.entries.add(new ChildContext());
    }

    public ContextStack(ContextStack other)
    {
        this.kind = other.kind;
        this.entries = other.entries;
        this.position = other.position;
    }

    public void moveToEnd()
    {
        position = entries.size() - 1;
    }

    public Object current()
    {
        return entries.get(position);
    }
}
