/*
 * An immutable rectangle by its edges, built only through fromBounds. Width and height are edge
 * differences, so they are negative when the edges are swapped.
 */
package render.output;

/** A rectangle by its edges. EMPTY also stands for "the previous rectangle" in PICT. */
public final class Rect {
    /**
     * PictState tests against this exact instance, so fromBounds(0,0,0,0) gives an equal-looking
     * but different object.
     */
    public static final Rect EMPTY = new Rect(0, 0, 0, 0);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    private Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Rect fromBounds(float left, float top, float right, float bottom) {
        return new Rect(left, top, right, bottom);
    }

    public float getWidth() {
        // For example, left 10 and right 30 give 20. No check makes right at least left.
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
