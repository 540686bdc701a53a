package app.style;

/** Stand-in for the field engine's search for a field's marks: the end that closes a separator's field. */
public class FieldLocator
{
    public final int mode;
    public ScopeKey end;

    public FieldLocator(int mode) { this.mode = mode; }

    /** Fills locator.end with the end (type 24) of the field the mark is in, skipping nested fields. */
    public static FieldLocator find(FieldLocator locator, ScopeKey mark, boolean forward)
    {
        ScopeKey root = mark;
        while (root.parent != null)
            root = root.parent;
        int level = 0;
        for (ScopeKey n = mark.nextInTree(root instanceof ContainerNode ? (ContainerNode) root : null); n != null; n = n.nextInTree((ContainerNode) root))
        {
            if (n.getNodeType() == 22)
                level++;
            else if (n.getNodeType() == 24 && level-- == 0)
            {
                locator.end = n;
                break;
            }
        }
        return locator;
    }
}
