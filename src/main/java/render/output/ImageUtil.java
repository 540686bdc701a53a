package render.output;

/** Reads image headers. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** The size a PNG or BMP header gives; zero for other data. */
    public static ImageHeader readHeader(byte[] data) {
        ImageBounds b = ImageFormats.readBounds(data);
        return new ImageHeader(b.right - b.left, b.bottom - b.top);
    }

    /** A 1x1 transparent PNG, written in place of an image that could not be processed. */
    public static byte[] emptyImage() {
        return PngEncoder.encode(1, 1, new int[] {0});
    }
}
