package app.style;

/**
 * Stand-in for the document model's special-character node: the character it stands for, its
 * formatting and font size, in a document; subclasses give its node type.
 */
public abstract class AbstractSymbolNode extends ScopeKey
{
    public final SeriesData document;
    public final char symbol;
    public final RunFormatting format;
    public final int fontSize;

    protected AbstractSymbolNode(SeriesData document, char symbol, RunFormatting format, int fontSize)
    {
        super(-1);
        this.document = document;
        this.symbol = symbol;
        this.format = format;
        this.fontSize = fontSize;
    }

    public abstract boolean isIncludedIn(BlockRule rule);
}
