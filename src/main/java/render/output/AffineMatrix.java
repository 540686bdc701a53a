package render.output;

/** A 2-D affine matrix: x' = m00 x + m10 y + dx, y' = m01 x + m11 y + dy. */
public class AffineMatrix {
    public float m00, m01, m10, m11, dx, dy;

    public AffineMatrix(float m00, float m01, float m10, float m11, float dx, float dy) {
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
        this.dx = dx;
        this.dy = dy;
    }

    public boolean isIdentity() {
        return m00 == 1f && m01 == 0f && m10 == 0f && m11 == 1f && dx == 0f && dy == 0f;
    }
}
