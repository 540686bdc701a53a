/*
 * Declares a streaming XML writer that emits a document call by call: start elements, attributes,
 * text and end elements, with prefixes and a default namespace set beforehand. Element and
 * attribute writes throw the checked XmlStreamException, and writeEntityRef throws its subtype
 * XmlWriteException; the other calls declare no checked exception.
 */
package render.output;

/** A streaming XML writer. */
public interface XmlStreamWriter {
    Object getProperty(String name);

    void close();

    void setPrefix(String prefix, String namespaceURI);

    void writeCData(String data);

    void writeComment(String text);

    void writeText(String text);

    /**
     * The namespaced forms order their arguments differently: writeAttributeNs puts the URI before
     * the local name, while writeStartElementNs puts the local name first.
     */
    void writeAttributeNs(String prefix, String namespaceURI, String localName, String value) throws XmlStreamException;

    void writeStartElementNs(String prefix, String localName, String namespaceURI) throws XmlStreamException;

    void writeAttribute(String name, String value) throws XmlStreamException;

    void writeEndElement();

    void setDefaultNamespace(String namespaceURI);

    void writeStartElement(String name) throws XmlStreamException;

    void writeCharacters(char[] text, int offset, int length);

    void writeEmptyElement(String name) throws XmlStreamException;

    void writeNamespace(String prefix, String namespaceURI);

    void writeEntityRef(String name) throws XmlWriteException;

    void writeEndDocument();

    void flush();

    void writeDtd(String dtd);
}
