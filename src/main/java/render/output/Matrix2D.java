package render.output;

/** An affine 2D transform [a b c d e f]: x' = a x + c y + e, y' = b x + d y + f. */
public class Matrix2D {
    public float a = 1, b, c, d = 1, e, f;

    /** Applies a translation before this transform. */
    public void translate(float dx, float dy) {
        e += a * dx + c * dy;
        f += b * dx + d * dy;
    }
}
