// Stand-in for the PDF engine's object base: an object numbered in its document.
package render.output;

public abstract class PdfObject {
    public final PdfDocument document;
    public final int objectRef;

    public PdfObject(PdfDocument document) {
        this.document = document;
        this.objectRef = document.nextObjectNumber();
    }

    public void writeAnnotation(ContentWriter writer) {
    }
}
