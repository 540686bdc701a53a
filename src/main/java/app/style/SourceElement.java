package app.style;

/** An element of the source tree that a walker matches layout boxes against. */
public class SourceElement
{
    public SourceElement parent;
    public SourceElement previousSibling;

    public SourceElement getParent()
    {
        return parent;
    }

    public SourceElement getPreviousSibling()
    {
        return previousSibling;
    }
}
