package app.style;

/** Stand-in for the document model's field separator mark (node type 23). */
public class FieldSeparatorNode extends AbstractSymbolNode
{
    public FieldSeparatorNode(SeriesData document, RunFormatting format, int fontSize) { super(document, '\u0014', format, fontSize); }

    @Override
    public boolean isIncludedIn(BlockRule rule) { return ScopeKey.isVisible(rule.resolve(this)); }

    @Override
    public int getNodeType() { return 23; }
}
