package render.output;

/** A colour with 8-bit alpha, red, green and blue. */
public class ArgbColor extends RgbColor {
    private final int alpha;

    public ArgbColor(int alpha, int red, int green, int blue) {
        super(red, green, blue);
        this.alpha = alpha;
    }

    public ArgbColor(int alpha, RgbColor base) {
        this(alpha, base.red(), base.green(), base.blue());
    }

    public int getAlpha() {
        return alpha;
    }

    public int alpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArgbColor && ((ArgbColor) o).alpha == alpha && super.equals(o);
    }

    @Override
    public int hashCode() {
        return alpha << 24 | super.hashCode();
    }
}
