package render.output;

/** An affine transform [a b c d e f] as PDF writes it. */
public class Transform2D {
    public float a = 1, b, c, d = 1, e, f;

    public Transform2D() {
    }

    public Transform2D(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public boolean isIdentity() {
        return a == 1 && b == 0 && c == 0 && d == 1 && e == 0 && f == 0;
    }
}
