// Stand-in for the PDF engine's list element, with its numbering attribute.
package render.output;

public class ListElement extends StructElement {
    public final String numbering;

    public ListElement(PdfDocument document, String numbering) {
        super(document, "/L", "");
        this.numbering = numbering;
    }

    @Override
    protected String extraEntries() {
        return "/A <</O /List/ListNumbering " + numbering + ">>";
    }
}
