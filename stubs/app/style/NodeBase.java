package app.style;

/** Stand-in for the document model's typed node base. */
public abstract class NodeBase {
    public abstract int getType();
}
