package app.style;

/** Stand-in for the document model's field end mark (node type 25 as FieldBegin reads it). */
public class FieldEnd extends AbstractSymbolNode
{
    public FieldEnd(SeriesData document, RunFormatting format, int fontSize) { super(document, '\u0015', format, fontSize); }

    @Override
    public boolean isIncludedIn(BlockRule rule) { return ScopeKey.isVisible(rule.resolve(this)); }

    @Override
    public int getNodeType() { return 25; }
}
