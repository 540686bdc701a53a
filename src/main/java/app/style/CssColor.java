package app.style;

/** A CSS colour value (ARGB). */
public class CssColor extends CssValue {
    public final int argb;

    public CssColor(int argb) {
        super(String.format("#%06x", argb & 0xFFFFFF));
        this.argb = argb;
    }
}
