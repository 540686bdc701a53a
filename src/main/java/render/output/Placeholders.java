package render.output;

public final class Placeholders {
    private Placeholders() {
    }

    /** The pixels of an image with no pixels. */
    public static byte[] emptyImage() {
        return new byte[0];
    }
}
