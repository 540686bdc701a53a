package app.style;

/** Reads one kind of element, building nodes into the reader's document. */
public interface ElementReader {
    XmlReaderState getState();

    DocumentReader getReader();

    void finish();

    void readControlProperties(NodeOptions options);

    NodeOptions createNode();

    void appendNode(NodeKind node);

    void appendNodeWith(NodeKind node, NodeOptions options);

    void skipElement();
}
