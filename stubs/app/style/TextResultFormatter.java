package app.style;

import render.output.FieldResultFormatter;

/** Stand-in for the field engine's formatter of a text result: the field, its text and whether it is final. */
public class TextResultFormatter extends FieldResultFormatter
{
    public final DocumentField field;
    public final String text;
    public final boolean complete;

    public TextResultFormatter(DocumentField field, String text, boolean complete)
    {
        this.field = field;
        this.text = text;
        this.complete = complete;
    }
}
