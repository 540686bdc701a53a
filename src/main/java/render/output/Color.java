/*
 * Value type over a packed ARGB int; equals and hashCode both use only that int.
 */
package render.output;

/** An ARGB colour. */
public final class Color {
    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }
}
