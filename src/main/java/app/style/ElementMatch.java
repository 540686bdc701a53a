package app.style;

/** A source element a walker accepted, with the box laid out for it. */
public class ElementMatch
{
    public final SourceElement element;
    public final BoxNode box;

    public ElementMatch(SourceElement element, BoxNode box)
    {
        this.element = element;
        this.box = box;
    }
}
