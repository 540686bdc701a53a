package app.style;

/**
 * Stand-in for the document model's special-character node: the character it stands for, its
 * formatting and font size, in a document; subclasses give its node type.
 */
public abstract class AbstractSymbolNode extends render.output.LayoutNode
{
    public final SeriesData document;
    public final char symbol;
    public final RunFormatting format;
    public final int fontSize;
    /** The formatting the node's run options are built from. */
    public final RunFormatting parser;
    /** The kind of the field the mark belongs to. */
    public int kind;
    /** The settings the field is updated with. */
    public final DocumentSettings settings = new DocumentSettings();

    protected AbstractSymbolNode(SeriesData document, char symbol, RunFormatting format, int fontSize)
    {
        super(-1);
        this.document = document;
        this.symbol = symbol;
        this.format = format;
        this.fontSize = fontSize;
        this.parser = format;
    }

    /** The document at the root of the node's tree, or null when the root is no style sheet. */
    public StyleSheet getStyleSheet()
    {
        ScopeKey root = this;
        while (root.parent != null)
            root = root.parent;
        return root instanceof StyleSheet ? (StyleSheet) root : null;
    }

    public abstract boolean isIncludedIn(BlockRule rule);
}
