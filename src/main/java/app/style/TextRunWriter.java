package app.style;

/** Writes a run of text into the document writer while enabled. */
public class TextRunWriter {
    public boolean enabled = true;
    public final DocumentWriter writer;

    public TextRunWriter(DocumentWriter writer) {
        this.writer = writer;
    }

    /** Writes the text as content of the open element; the run's style is the element's. */
    public void writeText(RenderContext doc, String text, int kind, boolean hidden) {
        if (!hidden) {
            writer.writeNode(new TextContent(text));
        }
    }
}
