package app.style;

/** A piece of a list item laid out in one box. */
public class Fragment
{
    public final ListItem item;
    public final BoxNode box;

    public Fragment(ListItem item, BoxNode box)
    {
        this.item = item;
        this.box = box;
    }
}
