package app.style;

/** Stand-in for the field engine's text value of a field. */
public class TextFieldValue extends FieldValue
{
    public TextFieldValue(String text) { super(text); }
}
