package render.output;

/** An affine matrix [a b c d e f]. */
public class Matrix {
    public float a = 1, b, c, d = 1, e, f;

    public Matrix copy() {
        Matrix m = new Matrix();
        m.a = a; m.b = b; m.c = c; m.d = d; m.e = e; m.f = f;
        return m;
    }

    public void scale(float sx, float sy) {
        a *= sx; b *= sx; c *= sy; d *= sy;
    }

    public void translate(float tx, float ty) {
        e += tx * a + ty * c;
        f += tx * b + ty * d;
    }
}
