// Stand-in for the imaging engine's image reader: an encoded image's size.
package render.output;

public final class ImageInfo {
    private ImageInfo() {
    }

    public static ImageSize getSize(byte[] image) {
        ImageHeader h = ImageUtil.readHeader(image);
        return new ImageSize(h.width, h.height);
    }
}
