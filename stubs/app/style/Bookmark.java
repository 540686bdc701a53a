package app.style;

/** Stand-in for the document model's bookmark: its start node and its end node. */
public class Bookmark
{
    public final Element start;
    public ScopeKey end;

    public Bookmark(Element start) { this.start = start; }

    public Element getElement() { return start; }

    public ScopeKey getEnd() { return end; }
}
