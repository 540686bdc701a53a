package render.output;

/** An affine transform that can map a rectangle. */
public class Transform extends Transform2D {
    public Transform() {
    }

    public Transform(float a, float b, float c, float d, float e, float f) {
        super(a, b, c, d, e, f);
    }

    /** The bounding box of the rectangle's mapped corners. */
    public Rectangle apply(Rectangle r) {
        float[] xs = {r.x, r.getRight(), r.x, r.getRight()};
        float[] ys = {r.y, r.y, r.getBottom(), r.getBottom()};
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float x = a * xs[i] + c * ys[i] + e;
            float y = b * xs[i] + d * ys[i] + f;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    /** The transform that undoes this one. */
    public Transform inverse() {
        float det = a * d - b * c;
        return new Transform(d / det, -b / det, -c / det, a / det, (c * f - d * e) / det, (b * e - a * f) / det);
    }

    /** Moves by (x, y): after this transform when order is 1, else before it. */
    public void translate(float x, float y, int order) {
        if (order == 1) {
            e += x;
            f += y;
        } else {
            e += a * x + c * y;
            f += b * x + d * y;
        }
    }

    /** Both null, or the same six entries. */
    public static boolean equal(Transform x, Transform y) {
        if (x == null || y == null) {
            return x == y;
        }
        return x.a == y.a && x.b == y.b && x.c == y.c && x.d == y.d && x.e == y.e && x.f == y.f;
    }
}
