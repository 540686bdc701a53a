package render.output;

import app.style.ScopeKey;

/** Stand-in for the layout engine's laid-out inline node: a document node with its measured box. */
public class LayoutNode extends ScopeKey implements app.style.TextSource
{
    public final Metrics metrics = new Metrics();

    public LayoutNode(int nodeType) { super(nodeType); }

    public Metrics getMetrics() { return metrics; }

    /** Where the node starts in its line's text, how long it is, the line container it is in, its format and flags. */
    public int offset, length;
    public app.style.InlineContainer container;
    public app.style.NodeFormat format = new app.style.NodeFormat();
    public final app.style.FlowBlock.Flags flags = new app.style.FlowBlock.Flags();

    public LayoutNode getPrevious() { return previous instanceof LayoutNode ? (LayoutNode) previous : null; }

    public int getOffset() { return offset; }

    public int getLength() { return length; }

    public int getEnd() { return offset + length; }

    public boolean isEmpty() { return length == 0; }

    public app.style.InlineContainer getContainer() { return container; }

    public void setContainer(app.style.InlineContainer container) { this.container = container; }

    /** In a line container. */
    public boolean isAttached() { return container != null; }

    public app.style.FlowBlock.Flags getFlags() { return flags; }

    public app.style.NodeFormat getFormat() { return format; }

    /** The run group the node belongs to; plain nodes have none. */
    public app.style.RunGroup getGroup() { return null; }

    /** The nearest enclosing node of the given type. */
    public app.style.ContainerNode getAncestor(int nodeType)
    {
        app.style.ContainerNode node = parent;
        while (node != null && node.getNodeType() != nodeType)
            node = node.parent;
        return node;
    }

    public static class Metrics
    {
        public int width, height, depth;
        public boolean absolute;

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getDepth() { return depth; }

        public boolean isAbsolute() { return absolute; }
    }
}
