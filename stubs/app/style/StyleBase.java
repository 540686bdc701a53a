package app.style;

/** Stand-in for the document model's style of a node: the owner it belongs to. */
public class StyleBase
{
    public final StyleOwner owner;

    public StyleBase(StyleOwner owner) { this.owner = owner; }

    public StyleOwner getOwner() { return owner; }
}
