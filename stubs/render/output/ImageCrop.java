// Stand-in for the drawing model's image crop: the part of the image shown, in pixels.
package render.output;

public class ImageCrop {
    public final IntRect part;

    public ImageCrop(IntRect part) {
        this.part = part;
    }

    /** The part within the image's rectangle. */
    public IntRect apply(IntRect image) {
        int x = Math.max(image.x, part.x), y = Math.max(image.y, part.y);
        return new IntRect(x, y, Math.min(image.x + image.width, part.x + part.width) - x,
                Math.min(image.y + image.height, part.y + part.height) - y);
    }
}
