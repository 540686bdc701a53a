package app.style;

/** Stand-in for the document model's bookmark start node (type 9): the bookmark's name. */
public class Element extends ScopeKey
{
    public final String key;

    public Element(String key)
    {
        super(9);
        this.key = key;
    }
}
