package render.output;

/** Stand-in for the engine's parse node: its parent and value. */
public class ParseNode
{
    public Object parent;
    public Object value;

    public ParseNode(Object parent) { this.parent = parent; }
}
