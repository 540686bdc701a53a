package app.style;

/** Stand-in for the document model's content readers: each reads one element into a node of its kind. */
final class ContentReaders {
    private ContentReaders() {
    }

    static void read(DocumentReader reader, int type) {
        reader.currentNode.appendChild(new ContainerNode(type));
        reader.getXmlReader().skip();
    }
}
