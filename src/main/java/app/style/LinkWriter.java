package app.style;

/** Opens and closes the a element of a hyperlink. */
public class LinkWriter {
    public final DocumentWriter writer;

    public LinkWriter(DocumentWriter writer) {
        this.writer = writer;
    }

    /** An internal link points at an anchor of this page; newWindow opens the target in a new window. */
    public void beginLink(String target, boolean internal, boolean newWindow) {
        writer.startElement("a", 0);
        writer.writeAttribute("href", internal ? "#" + target : target);
        if (newWindow) {
            writer.writeAttribute("target", "_blank");
        }
    }

    public void endLink() {
        writer.endElement();
    }
}
