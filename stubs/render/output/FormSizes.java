// Stand-in for the drawing engine's form measure: a form given as encoded image bytes has its
// header's size.
package render.output;

public final class FormSizes {
    private FormSizes() {
    }

    public static SizeInfo measure(Object form) {
        ImageHeader h = ImageUtil.readHeader((byte[]) form);
        return new SizeInfo(h.width, h.height, 72);
    }
}
