/*
 * Declares text-shadow as a plain style property under that name.
 */
package app.style;

/** The text-shadow property. */
public final class GolfStyleProperty extends StyleProperty {
    public GolfStyleProperty() {
        super("text-shadow");
    }
}
