package render.output;

/** The XML writer of SVG output: attributes under two names, default-valued ones left out, and finish. */
public class XmlWriter extends app.style.XmlWriter {
    private int depth;

    @Override
    public void startElement(String name) {
        super.startElement(name);
        depth++;
    }

    @Override
    public void endElement(boolean full) {
        super.endElement(full);
        depth--;
    }

    public void attribute(String name, String value) {
        writeAttribute(name, value);
    }

    /** Leaves the attribute out when it holds the value SVG assumes anyway. */
    public void writeAttributeIfNotDefault(String name, String value, String defaultValue) {
        if (!value.equals(defaultValue)) {
            writeAttribute(name, value);
        }
    }

    /** Closes every open element. */
    public void finish() {
        while (depth > 0) {
            endElement(false);
        }
    }
}
