/*
 * A checked exception, carrying only a message, that XmlStreamWriter element and attribute writes
 * declare.
 */
package render.output;

public class XmlStreamException extends Exception {
    public XmlStreamException(String message) {
        super(message);
    }
}
