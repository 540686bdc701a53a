package app.style;

/** Writes shapes through a document node of kind 75. */
public final class EndOfLineNode extends ShapeWriter {
    /** Creates the writer with a new document node of kind 75. */
    public EndOfLineNode(ShapeContext q) {
        super(q, new Document(q.owner, 75), false);
    }

    /** Registers the node when the shape type is 103, then finishes. */
    @Override
    public final void finish() {
        // Only type 103 registers the node, with mode 0, but every type reaches super.finish.
        if (getShape().type ==
                    103) {
            node.setMode(0);
            context.owner.registry.add(node);
        } super.finish();
    }
}
