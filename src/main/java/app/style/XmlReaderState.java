package app.style;

import java.util.HashMap;
import render.output.XmlReaderBase;

/** A reader's state: the stream it reads (if any), its default namespace and its prefix map. */
public class XmlReaderState extends XmlReaderBase {
    public final String defaultNamespace;
    public final HashMap<String, String> namespaces;

    public XmlReaderState(XmlStream stream) {
        super(stream);
        defaultNamespace = "";
        namespaces = new HashMap<>();
    }

    public XmlReaderState(String xmlns, HashMap<String, String> namespaces) {
        super(null);
        this.defaultNamespace = xmlns;
        this.namespaces = namespaces;
    }

    /** The URI of prefix; the empty prefix is the default namespace. */
    public String lookupNamespace(String prefix) {
        return prefix.isEmpty() ? defaultNamespace : namespaces.get(prefix);
    }
}
