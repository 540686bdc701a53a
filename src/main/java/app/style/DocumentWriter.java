package app.style;

import java.util.ArrayList;

/**
 * A document being written: the writer configuration plus its resources (font table) and state
 * (font scheme). The HTML export writes elements through it into a text buffer: a start tag stays
 * open for attributes until content or the end of the element follows, and an element started
 * with kind 1 is void and gets no end tag; its state is then a WriterStatus.
 */
public class DocumentWriter extends WriterConfig {
    public Object resources;
    public Object state;
    public final StringBuilder out = new StringBuilder();
    private final ArrayList<String> open = new ArrayList<>();
    private final ArrayList<Boolean> voids = new ArrayList<>();
    private boolean tagOpen;

    public DocumentWriter(Object header, Object context, Object resources, Object state) {
        super(header, context);
        this.resources = resources;
        this.state = state;
    }

    /** An HTML writer, its state a WriterStatus. */
    public DocumentWriter() {
        this(null, null, null, new WriterStatus());
    }

    public void startElement(String name, int kind) {
        closeTag();
        out.append('<').append(name);
        open.add(name);
        voids.add(kind == 1);
        tagOpen = true;
        ((WriterStatus) state).currentElement = name;
    }

    public void writeAttribute(String name, String value) {
        out.append(' ').append(name).append("=\"").append(XmlWriter.escape(value)).append('"');
    }

    public void writeNode(TextContent text) {
        closeTag();
        out.append(escape(text.text));
    }

    public void endElement() {
        int last = open.size() - 1;
        String name = open.remove(last);
        if (voids.remove(last)) {
            out.append(tagOpen ? " />" : "");
        } else {
            closeTag();
            out.append("</").append(name).append('>');
        }
        tagOpen = false;
        ((WriterStatus) state).currentElement = last > 0 ? open.get(last - 1) : null;
    }

    private void closeTag() {
        if (tagOpen) {
            out.append('>');
            tagOpen = false;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
