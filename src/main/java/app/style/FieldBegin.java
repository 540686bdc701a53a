package app.style;

import render.output.ByteOrder;

/**
 * Marks the start of a field.
 */
public class FieldBegin extends AbstractSymbolNode
{
    public byte[] data;

    /**
     * Initializes a new instance of this class.
     */
    public FieldBegin(SeriesData document, RunFormatting symbol, int fontSize)
    {
        super(document, '\u0013', symbol, fontSize);
    }

    /**
     * Gets the end field mark of this field.
     *
     * @return The end mark or null if there is no end mark.
     */
    public final FieldEnd findFieldEnd()
    {
        // Type 22 nodes raise the nesting level and only type 24 lowers it. A type 23 or 24 node
        // at level 0 ends the search with null, and a type 25 node is returned only at level 0.
        ByteOrder walker = ValueScan.ORDER;

        PathIterator enumerator = PathIterator.fromNode(this);
        int nestingLevel = 0;

        while (enumerator.moveNext(null, true, true, true, false, false)) {
            ScopeKey next = enumerator.current;

            switch (next.getNodeType()) {
                case 22:
                    ++nestingLevel;
                    break;

                case 23:
                    if (nestingLevel == 0) return null;
                    break;

                case 24:
                    if (nestingLevel == 0) return null;

                    --nestingLevel;
                    break;

                case 25:
                    if (nestingLevel == 0) return (FieldEnd) next;
                    break;

                default:
                    break;
            }
        }

        return null;
    }

    @Override
    public boolean isIncludedIn(BlockRule rule) {
        ScopeKey source = rule.resolve(this);

        return ScopeKey.isVisible(source);
    }

    @Override
    public int getNodeType() {
        return 22;
    }
}
