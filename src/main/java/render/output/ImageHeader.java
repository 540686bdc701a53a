package render.output;

/** An image's pixel size, from its header. */
public class ImageHeader {
    public final int width;
    public final int height;

    public ImageHeader(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
