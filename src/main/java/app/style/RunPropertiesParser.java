/*
 * Element reader for the children of a ctrlPr element that builds composite nodes under the
 * document reader's current node. readControlProperties sends rPr to the run-properties handler,
 * lets annotation and content pass, and offers any other child to the subclass's handleControl,
 * skipping it when that returns false. appendNode and appendNodeWith attach a new node and make it
 * current, so later nodes nest inside it. finish writes the start through the sink.
 */
package app.style;

import render.output.AbstractDocumentWriter;
import render.output.StringSwitch;

public abstract class RunPropertiesParser implements ElementReader {
    public static final StringSwitch PROPERTY_NAMES = new StringSwitch("rPr", "annotation", "content");
    public DocumentReader reader;
    public reading.RunPropertiesReader handler;
    public AbstractDocumentWriter sink;
    
    public RunPropertiesParser(DocumentReader reader, reading.RunPropertiesReader handler, AbstractDocumentWriter sink) {
        this.reader = reader;
        this.handler = handler;
        this.sink = sink;
    }
    
    @Override
    public final XmlReaderState getState() {
        return reader.getXmlReader();
    }
    
    public abstract boolean handleControl(String name, NodeOptions options);
    
    @Override
    public final DocumentReader getReader() {
        return reader;
    }
    
    @Override
    public final void finish() {
        sink.writeStart(reader);
    }
    
    @Override
    public final void readControlProperties(NodeOptions options) {
        while (reader.getXmlReader().readChild("ctrlPr", 0)) {
            switch (PROPERTY_NAMES.indexOf(reader.getXmlReader().getLocalName())) {
                case 0:
                    // The cast holds for options made by createNode, which always builds a
                    // ParseOptions; any other NodeOptions type throws ClassCastException here.
                    handler.read(reader, (ParseOptions)options);
                    break;
                case 1:
                // annotation and content children get no handling here: they are neither passed on
                // nor skipped.
                case 2:
                    break;
                default:
                    // A true result means the subclass handled the element; false sends it to
                    // skip().
                    if (handleControl(reader.getXmlReader().getLocalName(), options) != false) {
                        break;
                    }
                    reader.getXmlReader().skip();
                    break;
            }
        }
    }
    
    @Override
    public final NodeOptions createNode() {
        return new ParseOptions();
    }
    
    @Override
    public final void appendNode(NodeKind node) {
        DocumentReader currentReader = reader;
        CompositeNode newNode = new CompositeNode(currentReader.getDocument(), node);
        // The node is appended before it becomes current, so it becomes a child of the previous
        // current node and the nodes that follow nest inside it.
        currentReader.currentNode.appendChild(newNode);
        currentReader.currentNode = newNode;
    }
    
    @Override
    public final void appendNodeWith(NodeKind node, NodeOptions options) {
        // Options of any other type add nothing: no node is created and the current node stays as
        // it was.
        ParseOptions specificOptions = options instanceof ParseOptions ? (ParseOptions)options : null;
        if (specificOptions != null) {
            CompositeNode newNode = new CompositeNode(reader.getDocument(), node, specificOptions);
            DocumentReader currentReader = reader;
            currentReader.currentNode.appendChild(newNode);
            currentReader.currentNode = newNode;
            // Records in reader.nodeOptions which node was made from these options.
            reader.nodeOptions.put(specificOptions, newNode);
        }
    }
    
    @Override
    public final void skipElement() {
        reader.closeElement(35);
    }
}
