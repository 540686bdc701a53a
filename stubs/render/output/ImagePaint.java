// Stand-in for the drawing model's image paint (type 1): an encoded image tiled as a texture.
package render.output;

public class ImagePaint extends Paint {
    public final byte[] image;

    public ImagePaint(byte[] image) {
        super(1);
        this.image = image;
    }
}
