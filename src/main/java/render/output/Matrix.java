package render.output;

/** An affine matrix [a b c d e f] whose scale and translate apply before what it holds. */
public class Matrix extends Transform2D {
    public Matrix copy() {
        Matrix m = new Matrix();
        m.a = a; m.b = b; m.c = c; m.d = d; m.e = e; m.f = f;
        return m;
    }

    public void scale(float sx, float sy) {
        scale(sx, sy, 0);
    }

    public void translate(float tx, float ty) {
        translate(tx, ty, 0);
    }
}
