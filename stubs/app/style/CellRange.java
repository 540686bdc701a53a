package app.style;

/** Stand-in for the field engine's range of one argument of a field code: its text. */
public class CellRange implements ExpressionPart
{
    public final String text;

    public CellRange(String text) { this.text = text; }

    /** The range's text; with codes, a quoted argument keeps its braces' place as "{text}". */
    public String toText(boolean withCodes) { return withCodes ? "{" + text + "}" : text; }
}
