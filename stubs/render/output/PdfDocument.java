// Stand-in for the PDF engine's document: numbers the objects created in it.
package render.output;

public class PdfDocument {
    public int objectCount;

    public int nextObjectNumber() {
        return ++objectCount;
    }
}
