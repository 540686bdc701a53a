// Stand-in for the PDF engine's figure or formula element, with its alternative text.
package render.output;

public class FigureElement extends StructElement {
    public final String altText;

    public FigureElement(PdfDocument document, String title) {
        this(document, "/Figure", title, null);
    }

    public FigureElement(PdfDocument document, ImageBlock image) {
        this(document, "/Figure", "", image.altText);
    }

    public FigureElement(PdfDocument document, String role, String title, String altText) {
        super(document, role, title);
        this.altText = altText;
    }

    @Override
    protected String extraEntries() {
        return altText == null ? "" : "/Alt (" + altText + ")";
    }
}
