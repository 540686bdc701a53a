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

    /** Scales; order 1 applies the scale after this transform, 0 before it. */
    public void scale(float sx, float sy, int order) {
        combine(new Transform2D(sx, 0, 0, sy, 0, 0), order);
    }

    /** Translates; order 1 applies the move after this transform, 0 before it. */
    public void translate(float tx, float ty, int order) {
        combine(new Transform2D(1, 0, 0, 1, tx, ty), order);
    }

    /** Applies t before this transform. */
    public void concat(Transform2D t) {
        combine(t, 0);
    }

    protected void combine(Transform2D t, int order) {
        Transform2D first = order == 1 ? copyOf(this) : t;
        Transform2D then = order == 1 ? t : copyOf(this);
        a = then.a * first.a + then.c * first.b;
        b = then.b * first.a + then.d * first.b;
        c = then.a * first.c + then.c * first.d;
        d = then.b * first.c + then.d * first.d;
        e = then.a * first.e + then.c * first.f + then.e;
        f = then.b * first.e + then.d * first.f + then.f;
    }

    private static Transform2D copyOf(Transform2D t) {
        return new Transform2D(t.a, t.b, t.c, t.d, t.e, t.f);
    }
}
