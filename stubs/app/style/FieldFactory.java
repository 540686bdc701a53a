package app.style;

/** Stand-in for the field engine's field factory: a field built from its begin, separator and end marks. */
public final class FieldFactory
{
    private FieldFactory() { }

    public static DocumentField fromNodes(FieldBegin begin, FieldSeparatorNode separator, FieldEndNode end)
    {
        DocumentField field = new DocumentField() {};
        field.start = begin;
        field.separator = separator;
        field.end = end;
        return field;
    }
}
