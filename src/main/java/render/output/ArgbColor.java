package render.output;

/** A colour with 8-bit alpha, red, green and blue. */
public class ArgbColor extends RgbColor {
    /** No colour: fully transparent black. */
    public static final ArgbColor NONE = new ArgbColor(0, 0, 0, 0);
    public static final ArgbColor EMPTY = NONE;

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

    public boolean isTransparent() {
        return alpha == 0;
    }

    /** Same channels; two nulls are the same. */
    public static boolean areEqual(ArgbColor a, ArgbColor b) {
        return same(a, b);
    }

    public static boolean same(ArgbColor a, ArgbColor b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The colour as one 0xAARRGGBB word. */
    public int toArgb() {
        return alpha << 24 | r << 16 | g << 8 | b;
    }
}
