/*
 * An integer pixel rectangle by its edges. left and top are public fields, while right and bottom
 * are read through getters.
 */
package render.output;

public class PixelBounds {
    public final int left, top;
    private final int right, bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
