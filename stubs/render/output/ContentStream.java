// Stand-in for the PDF engine's content stream of a page, form or pattern cell.
package render.output;

public class ContentStream extends ContentWriter {
    public final ResourceDictionary resources;

    public ContentStream(PdfDocumentContext document, ResourceDictionary resources, Object owner) {
        super(owner);
        this.resources = resources;
    }
}
