// Stand-in for the imaging engine's encoder: an image paint's encoded bytes.
package render.output;

public final class ImageEncoder {
    private ImageEncoder() {
    }

    public static byte[] encode(ImagePaint paint) {
        return paint.image;
    }
}
