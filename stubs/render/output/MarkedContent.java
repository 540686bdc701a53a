// Stand-in for the PDF engine's record of marked content: its MCID, the page it is on and its structure parent.
package render.output;

public class MarkedContent {
    public final int typeId;
    public final String label;
    public StructNode parent;

    public MarkedContent(int typeId, String label) {
        this.typeId = typeId;
        this.label = label;
    }
}
