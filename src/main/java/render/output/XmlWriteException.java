/*
 * The exception writeEntityRef declares; as an XmlStreamException, it is caught by handlers of
 * that type too.
 */
package render.output;

public class XmlWriteException extends XmlStreamException {
    public XmlWriteException(String message) {
        super(message);
    }
}
