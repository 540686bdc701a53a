package app.style;

/** The root of a child's box tree (node type 32): it holds the table references of the child. */
public class Root extends ListItem
{
    public TableLineRef firstReference;
    public Object style;

    @Override
    public int getNodeType()
    {
        return 32;
    }

    public void applyStyle(Object origin)
    {
        style = origin;
    }
}
