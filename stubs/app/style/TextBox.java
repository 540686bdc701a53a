package app.style;

/** Stand-in for the document model's text box: its font name and context. */
public class TextBox
{
    public String fontName = "";
    public Object context;

    public Object getContext() { return context; }
}
