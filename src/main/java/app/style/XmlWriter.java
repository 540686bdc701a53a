/*
 * Builds XML text in a StringBuilder and keeps a stack of open element names, so endElement always
 * closes the innermost one. A start tag is left unfinished while tagOpen is set, so attributes can
 * still be appended; the next text, child or end closes it with '>' or, for an empty element, with
 * '/>'.
 */
package app.style;

import java.util.ArrayDeque;

/** Writes XML text: elements nest, and each endElement closes the innermost open one. */
public class XmlWriter {
    public final StringBuilder out = new StringBuilder();
    private final ArrayDeque<String> open = new ArrayDeque<>();
    private boolean tagOpen;

    public void startElement(String name) {
        closeTag();
        out.append('<').append(name);
        open.push(name);
        tagOpen = true;
    }

    /**
     * Valid only right after startElement, while the start tag is still unfinished; otherwise the
     * attribute text lands in element content.
     */
    public void writeAttribute(String name, String value) {
        out.append(' ').append(name).append("=\"").append(escape(value)).append('"');
    }

    public void writeIntAttribute(String name, int value) {
        writeAttribute(name, Integer.toString(value));
    }

    public void writeText(String text) {
        closeTag();
        out.append(escape(text));
    }

    /** An element with no content is written as an empty tag unless full is set. */
    public void endElement(boolean full) {
        // pop throws NoSuchElementException when no element is open.
        String name = open.pop();
        // Example: startElement("a") then endElement(false) writes <a/>, while endElement(true)
        // writes <a></a>.
        if (tagOpen && !full) {
            out.append("/>");
        } else {
            closeTag();
            out.append("</").append(name).append('>');
        }
        tagOpen = false;
    }

    private void closeTag() {
        if (tagOpen) {
            out.append('>');
            tagOpen = false;
        }
    }

    static String escape(String s) {
        // & is replaced first so that the & in the entities added afterwards is not escaped a
        // second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
