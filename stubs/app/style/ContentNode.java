package app.style;

/** Stand-in for the document model's story (a page body, header or footer): a container whose text a visitor receives. */
public class ContentNode extends ContainerNode {
    public ContentNode() {
        super(3);
    }

    public void accept(BaseVisitor visitor) {
        for (ScopeKey n = nextInTree(this); n != null; n = n.nextInTree(this))
            if (n instanceof TextLeaf)
                visitor.visitText(((TextLeaf) n).text);
    }
}
