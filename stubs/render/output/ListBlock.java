// Stand-in for the document engine's visited list: its numbering as a PDF list style name.
package render.output;

public class ListBlock {
    public String numbering;

    public ListBlock(String numbering) {
        this.numbering = numbering;
    }
}
