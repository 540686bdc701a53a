package app.style;

/** A document being written: the writer configuration plus its resources (font table) and state (font scheme). */
public class DocumentWriter extends WriterConfig {
    public Object resources;
    public Object state;

    public DocumentWriter(Object header, Object context, Object resources, Object state) {
        super(header, context);
        this.resources = resources;
        this.state = state;
    }
}
