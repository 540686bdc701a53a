package app.style;

/** Stand-in for the document model's paragraph (node type 8): its format and its run properties. */
public class ScopeNode extends ContainerNode {
    public final docmodel.PropertySet properties = new docmodel.PropertySet();
    public ParseOptions runProperties = new ParseOptions();

    public ScopeNode(SeriesData document) {
        super(8);
    }

    /** The story or cell the paragraph is in. */
    public ContainerNode getContainer() {
        return parent;
    }
}
