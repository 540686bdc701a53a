// Stand-in for the PDF engine's document: numbers the objects created in it and keeps its tagging records.
package render.output;

public class PdfDocument {
    public int objectCount;
    public final StructureData structure = new StructureData();

    public int nextObjectNumber() {
        return ++objectCount;
    }
}
