package app.style;

/** Stand-in for the exporter's source: the document being written. */
public class DocumentSource
{
    public final SourceDocument document;

    public DocumentSource(SourceDocument document) { this.document = document; }
}
