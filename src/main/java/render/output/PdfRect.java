package render.output;

/** A rectangle in PDF units: lower-left corner and size. */
public class PdfRect {
    public float x;
    public float y;
    public float width;
    public float height;

    public PdfRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
