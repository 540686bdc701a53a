// Stand-in for the PDF engine's structure tree node: an object with kids.
package render.output;

import java.util.ArrayList;
import java.util.List;

public class StructNode {
    public final PdfDocument document;
    public final int objectNumber;
    public final List<Object> kids = new ArrayList<>();

    public StructNode(PdfDocument document) {
        this.document = document;
        this.objectNumber = document.nextObjectNumber();
    }

    public String reference() {
        return objectNumber + " 0 R";
    }

    /** The /K entry: one kid alone or an array of them. */
    protected String kidsEntry() {
        if (kids.isEmpty()) {
            return "";
        }
        StringBuilder k = new StringBuilder("/K ");
        if (kids.size() > 1) {
            k.append('[');
        }
        for (int i = 0; i < kids.size(); i++) {
            k.append(i > 0 ? " " : "").append(kids.get(i));
        }
        return kids.size() > 1 ? k.append(']').toString() : k.toString();
    }
}
