package render.output;

/** An RGB colour with an alpha channel (0..255). */
public class ArgbColor extends RgbColor {
    /** No colour: fully transparent black. */
    public static final ArgbColor NONE = new ArgbColor(0, 0, 0, 0);

    public final int alpha;

    public ArgbColor(int alpha, int red, int green, int blue) {
        super(red, green, blue);
        this.alpha = alpha & 0xFF;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean isTransparent() {
        return alpha == 0;
    }

    /** Same channels; two nulls are the same. */
    public static boolean same(ArgbColor a, ArgbColor b) {
        return a == null ? b == null : b != null && a.alpha == b.alpha && a.r == b.r && a.g == b.g && a.b == b.b;
    }

    /** The colour as one 0xAARRGGBB word. */
    public int toArgb() {
        return alpha << 24 | r << 16 | g << 8 | b;
    }
}
