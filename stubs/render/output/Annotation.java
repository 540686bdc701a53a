// Stand-in for the PDF engine's annotation object: its object number.
package render.output;

public class Annotation {
    public final int objectNumber;

    public Annotation(PdfDocument document) {
        this.objectNumber = document.nextObjectNumber();
    }
}
