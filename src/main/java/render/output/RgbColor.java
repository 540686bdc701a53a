/*
 * An immutable opaque colour that keeps only the low 8 bits of each channel, with value equality
 * and a packed hash.
 */
package render.output;

/** An opaque RGB colour, 0..255 per channel. */
public class RgbColor {
    public static final RgbColor DEFAULT = new RgbColor(0, 0, 0);

    protected final int r;
    protected final int g;
    protected final int b;

    public RgbColor(int r, int g, int b) {
        // Masking wraps values out of range: 256 becomes 0 and -1 becomes 255.
        this.r = r & 0xFF;
        this.g = g & 0xFF;
        this.b = b & 0xFF;
    }

    public static RgbColor fromRgb(int r, int g, int b) {
        return new RgbColor(r, g, b);
    }

    public int red() { return r; }
    public int green() { return g; }
    public int blue() { return b; }
    public int getRed() { return r; }
    public int getGreen() { return g; }
    public int getBlue() { return b; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RgbColor && ((RgbColor) o).r == r && ((RgbColor) o).g == g && ((RgbColor) o).b == b;
    }

    @Override
    public int hashCode() {
        // Packs the channels as 0xRRGGBB, so distinct colours get distinct hashes; for example
        // (255,0,128) gives 0xFF0080.
        return (r << 16) | (g << 8) | b;
    }
}
