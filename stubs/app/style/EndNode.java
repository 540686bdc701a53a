package app.style;

/** Stand-in for the document model's cell (node type 6): a container whose end is a break in copied text. */
public class EndNode extends ContainerNode {
    public EndNode() {
        super(6);
    }
}
