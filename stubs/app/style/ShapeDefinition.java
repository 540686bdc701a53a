package app.style;

/** Stand-in for the document model's definition of a field's text shape: its text and run formatting. */
public class ShapeDefinition
{
    public final String text;
    public final RunFormatting style;

    public ShapeDefinition(String text, RunFormatting style)
    {
        this.text = text;
        this.style = style;
    }
}
