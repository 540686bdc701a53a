package app.style;

/** A text value; as a number it is its parsed text, or NaN. */
public class TextValue extends ExprValue
{
    public final String text;

    public TextValue(String text) { this.text = text; }

    @Override
    public String toText() { return text; }

    @Override
    public double toNumber()
    {
        try { return Double.parseDouble(text.trim()); }
        catch (NumberFormatException e) { return Double.NaN; }
    }
}
