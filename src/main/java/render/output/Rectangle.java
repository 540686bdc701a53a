/*
 * Holds an axis-aligned rectangle in public, mutable float fields. It can be built from a packed
 * position long and a packed size long. It gives the right and bottom edges, tests for emptiness,
 * finds the overlap of two rectangles and compares them by value.
 */
package render.output;

/** A rectangle by its corner (x, y), width and height. */
public class Rectangle {
    public static final Rectangle EMPTY = new Rectangle();

    public float x, y, width, height;

    public Rectangle() {
    }

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** From a packed position and a packed size (see DrawingUtil). */
    public Rectangle(long position, long size) {
        // The low 32 bits of each long are read as float bits for x and for width; y and height
        // come from DrawingUtil.unpackY.
        this(Float.intBitsToFloat((int) position), DrawingUtil.unpackY(position), Float.intBitsToFloat((int) size), DrawingUtil.unpackY(size));
    }

    public float getRight() {
        return x + width;
    }

    public float right() {
        return getRight();
    }

    public float getBottom() {
        return y + height;
    }

    public boolean isEmpty() {
        // A width or height of zero or below counts as empty, so a rectangle whose sides only
        // touch another's also counts as empty.
        return width <= 0 || height <= 0;
    }

    /** The overlap of the two, or EMPTY when they do not overlap. */
    public static Rectangle intersect(Rectangle a, Rectangle b) {
        float left = Math.max(a.x, b.x);
        float top = Math.max(a.y, b.y);
        float right = Math.min(a.getRight(), b.getRight());
        float bottom = Math.min(a.getBottom(), b.getBottom());
        // Edges that only touch give a zero-size rectangle rather than EMPTY: (0,0,10,10) with
        // (10,0,5,5) gives left 10 and right 10, so the width is 0.
        return right < left || bottom < top ? EMPTY : new Rectangle(left, top, right - left, bottom - top);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rectangle)) {
            return false;
        }
        Rectangle r = (Rectangle) o;
        // Fields are compared with ==, so NaN never matches itself and 0.0 matches -0.0.
        return r.x == x && r.y == y && r.width == width && r.height == height;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {x, y, width, height});
    }
}
