package app.style;

/** Stand-in for the field engine's content (image) value of a field. */
public class ContentFieldValue extends FieldValue
{
    public ContentFieldValue(Object content) { super(content); }
}
