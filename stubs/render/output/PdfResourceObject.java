// Stand-in for the PDF engine's resource objects (patterns, shadings) written as dictionaries.
package render.output;

public abstract class PdfResourceObject extends PdfObject {
    public PdfResourceObject(PdfDocumentContext document) {
        super(document);
    }

    public abstract void writeContent(PdfOutput writer);
}
