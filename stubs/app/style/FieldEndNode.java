package app.style;

/** Stand-in for the document model's field end mark as the field walk reads it (node type 24): whether its field has a separator. */
public class FieldEndNode extends AbstractSymbolNode
{
    public final boolean hasSeparator;

    public FieldEndNode(SeriesData document, RunFormatting format, int fontSize, boolean hasSeparator)
    {
        super(document, '\u0015', format, fontSize);
        this.hasSeparator = hasSeparator;
    }

    @Override
    public boolean isIncludedIn(BlockRule rule) { return ScopeKey.isVisible(rule.resolve(this)); }

    @Override
    public int getNodeType() { return 24; }
}
