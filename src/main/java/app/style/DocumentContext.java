package app.style;

/** What the RTF export of one document shares: the writer (and its output target), the source and the format writers. */
public class DocumentContext
{
    public final RtfWriter writer;
    public final DocumentSource source;
    public final FormatWriter paragraphWriter;
    public final FormatWriter characterWriter;
    public final PictureWriter pictureWriter;

    public DocumentContext()
    {
        this(new RtfWriter(), null);
    }

    public DocumentContext(RtfWriter writer, DocumentSource source)
    {
        this.writer = writer;
        this.source = source;
        this.paragraphWriter = new FormatWriter(writer);
        this.characterWriter = new FormatWriter(writer);
        this.pictureWriter = new PictureWriter(writer);
    }

    /** The options of the document being converted. */
    public Object options;

    public Object getOptions() { return options; }

    public Object getOutputTarget() { return writer.output; }
}
