// Stand-in for the document engine's visited image: its alternative text.
package render.output;

public class ImageBlock {
    public String altText;

    public ImageBlock(String altText) {
        this.altText = altText;
    }
}
