package app.style;

/** Stand-in for the document model's field visitor: visit makes a field current and registers it. */
public abstract class StyleNode
{
    public final Object owner;
    private Value current;

    protected StyleNode(Object owner) { this.owner = owner; }

    public Value getValue() { return current; }

    public void visit(Value field)
    {
        current = field;
        register();
    }

    public abstract void register();
}
