package app.style;

/** The result text of a field. */
public class FieldResult
{
    public final String text;

    public FieldResult(String text) { this.text = text; }

    public String getText(boolean trimmed) { return trimmed ? text.trim() : text; }
}
