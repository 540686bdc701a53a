package app.style;

/** Stand-in for the document model's row format: the row's left indent in twips. */
public class RowFormat
{
    public int leftIndent;

    public int getLeftIndent() { return leftIndent; }
}
