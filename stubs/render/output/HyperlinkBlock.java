// Stand-in for the document engine's visited hyperlink: its target and the index of its link annotation.
package render.output;

public class HyperlinkBlock extends NumberedBlock {
    public String uri;

    public HyperlinkBlock(String uri, int annotation) {
        super(annotation);
        this.uri = uri;
    }
}
