/*
 * Declares list-style as a plain style property under that name.
 */
package app.style;

/** The list-style property. */
public final class FoxtrotStyleProperty extends StyleProperty {
    public FoxtrotStyleProperty() {
        super("list-style");
    }
}
