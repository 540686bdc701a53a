package app.style;

/** Stand-in for the document model's composite node made by a reader: a node kind and its options. */
public class CompositeNode extends ContainerNode {
    public final ParseOptions options;

    public CompositeNode(SeriesData document, NodeKind kind) {
        this(document, kind, null);
    }

    public CompositeNode(SeriesData document, NodeKind kind, ParseOptions options) {
        super(kind.type);
        this.options = options;
    }
}
