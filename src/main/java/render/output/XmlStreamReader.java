/*
 * Declares a pull reader: next advances and returns an event type, which getEventType also
 * reports. The name, text, attribute and namespace getters describe that current event. Attributes
 * and namespaces are read by index, bounded by getAttributeCount and getNamespaceCount.
 */
package render.output;

/** A streaming (pull) XML reader. */
public interface XmlStreamReader {
    Object getProperty(String name);

    void close();

    String getAttributeLocalName(int index);

    String getAttributeValueAt(int index);

    int getNamespaceCount();

    String getNamespaceUriAt(int index);

    int getAttributeCount();

    int getEventType();

    String getAttributeValue(String namespaceURI, String localName);

    int next();

    boolean hasNext();

    String getNamespacePrefix(int index);

    String getAttributeNamespace(int index);

    boolean isStandalone();

    String getPrefix();

    String getText();

    String getVersion();

    String getAttributePrefix(int index);

    String getElementText();

    String getNamespaceURI();

    String getLocalName();
}
