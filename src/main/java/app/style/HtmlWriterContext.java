package app.style;

/** The HTML export's writers: the element writer, the style-attribute writer and the note-content writer. */
public class HtmlWriterContext extends WriterContext {
    public final DocumentWriter writer;
    public final StyleWriter styleWriter;
    public NoteContentWriter contentWriter;

    public HtmlWriterContext(DocumentWriter writer) {
        this.writer = writer;
        this.styleWriter = new StyleWriter(writer);
    }
}
