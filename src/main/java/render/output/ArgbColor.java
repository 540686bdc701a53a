package render.output;

/** A colour with 8-bit alpha, red, green and blue. */
public class ArgbColor {
    private final int alpha;
    private final int red;
    private final int green;
    private final int blue;

    public ArgbColor(int alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
