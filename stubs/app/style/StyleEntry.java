package app.style;

/** Stand-in for the document model's style: its name and, for a list style, its list. */
public class StyleEntry
{
    public final String name;
    public ListEntry list;

    public StyleEntry(String name) { this.name = name; }

    public ListEntry getList() { return list; }
}
