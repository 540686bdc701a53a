package app.style;

/** Stand-in for the document model's reader of a node's run options. */
public final class NodeParser
{
    private NodeParser() { }

    /** The run options of a special-character node's formatting; the engine's mode is not used here. */
    public static ParseOptions parseNode(AbstractSymbolNode node, int mode)
    {
        ParseOptions options = new ParseOptions();
        if (node.format != null)
            node.format.apply(options, null);
        return options;
    }
}
