// Stand-in for the document engine's visited drawing: its kind (1 a formula), text and alternative text.
package render.output;

public class DrawingBlock {
    public int kind;
    public String text;
    public String altText;

    public DrawingBlock(int kind, String text, String altText) {
        this.kind = kind;
        this.text = text;
        this.altText = altText;
    }
}
