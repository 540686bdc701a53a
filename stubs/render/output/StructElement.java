// Stand-in for the PDF engine's structure element: its type, title, parent, kids and note id.
package render.output;

public class StructElement extends StructNode {
    public final String type;
    public final String title;
    public StructNode parent;
    public String noteId;

    public StructElement(PdfDocument document, String type, String title) {
        super(document);
        this.type = type;
        this.title = title;
    }

    /** Extra entries of a subtype. */
    protected String extraEntries() {
        return "";
    }

    @Override
    public String toString() {
        StringBuilder d = new StringBuilder("<</Type /StructElem/S ").append(type);
        if (parent != null) {
            d.append("/P ").append(parent.reference());
        }
        if (title != null && !title.isEmpty()) {
            d.append("/T (").append(title).append(')');
        }
        if (noteId != null) {
            d.append("/ID (").append(noteId).append(')');
        }
        return d.append(extraEntries()).append(kidsEntry()).append(">>").toString();
    }
}
