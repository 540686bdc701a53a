package render.output;

public class ImageBounds {
    public final int left, top, right, bottom;

    public ImageBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** All zero: no part chosen, the whole image. */
    public boolean isDefault() {
        return left == 0 && top == 0 && right == 0 && bottom == 0;
    }
}
