package app.style;

/** Stand-in for the field engine's field value: what the value holds. */
public class FieldValue
{
    public final Object content;

    public FieldValue(Object content) { this.content = content; }
}
