package app.style;

/** Writes a declaration block as the style attribute of the element being started. */
public class StyleWriter {
    public final DocumentWriter writer;

    public StyleWriter(DocumentWriter writer) {
        this.writer = writer;
    }

    /** An empty block writes no attribute. */
    public void writeStyle(StyleDeclaration style) {
        if (!style.values.isEmpty()) {
            writer.writeAttribute("style", style.toString());
        }
    }

    /** Writes a run's style; the run itself adds nothing beyond the given declarations here. */
    public void writeRunStyle(RenderContext doc, int kind, int flags, StyleDeclaration style) {
        writeStyle(style);
    }
}
