package app.style;

/** Stand-in for the document model's text run node (type 21): its text and run options. */
public class TextNode extends ScopeKey implements InlineContent
{
    public final SeriesData document;
    public String text;
    public ParseOptions options;

    public TextNode(SeriesData document, String text)
    {
        this(document, text, null);
    }

    public TextNode(SeriesData document, String text, ParseOptions options)
    {
        super(21);
        this.document = document;
        this.text = text;
        this.options = options;
    }

    public void setText(String text) { this.text = text; }

    @Override
    public ScopeKey takeChild(boolean deep) { return new TextNode(document, text, options); }
}
