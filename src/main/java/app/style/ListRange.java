package app.style;

/** A range of list items from a start item, which it holds or follows. */
public class ListRange
{
    public final ListItem start;
    public final boolean includesStart;

    private ListRange(ListItem start, boolean includesStart)
    {
        this.start = start;
        this.includesStart = includesStart;
    }

    public static ListRange create(ListItem start, boolean includesStart)
    {
        return new ListRange(start, includesStart);
    }
}
