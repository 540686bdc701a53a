package app.style;

/** Stand-in for the field engine's source of a field walk: the field, the range walked, and whether it starts inside the field. */
public class CursorSource
{
    public final DocumentField field;
    public final ColorReference range;
    public boolean active;
    public boolean inside;

    public CursorSource(DocumentField field, ColorReference range)
    {
        this.field = field;
        this.range = range;
    }

    public boolean startsInside() { return inside; }
}
