package app.style;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the document model's DOCX reader: the XML it reads, the document it builds, the
 * node new content goes into, and the warnings it was given.
 */
public class DocumentReader implements StructureWriter {
    public final XmlReaderState xml;
    public final SeriesData document = new SeriesData();
    public ContainerNode currentNode = document;
    public final HashMap<ParseOptions, CompositeNode> nodeOptions = new HashMap<>();
    public final ArrayList<String> warnings = new ArrayList<>();

    public DocumentReader(String xml) {
        this.xml = new XmlReaderState(new XmlStream(xml));
    }

    public XmlReaderState getXmlReader() {
        return xml;
    }

    public SeriesData getDocument() {
        return document;
    }

    public void warn(int source, int kind, String message) {
        warnings.add(message);
    }

    /** Skips the element being read and returns to the enclosing node. */
    public void closeElement(int kind) {
        xml.skip();
        if (currentNode.parent != null)
            currentNode = currentNode.parent;
    }
}
