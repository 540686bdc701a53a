// Stand-in for the PDF engine's structure tree root.
package render.output;

public class StructTreeRoot extends StructNode {
    public StructTreeRoot(PdfDocument document) {
        super(document);
    }

    @Override
    public String toString() {
        return "<</Type /StructTreeRoot" + kidsEntry() + ">>";
    }
}
