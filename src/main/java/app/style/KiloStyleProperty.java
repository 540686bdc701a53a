/*
 * Declares the page property as a plain style property by name.
 */
package app.style;

/** The page property. */
public final class KiloStyleProperty extends StyleProperty {
    public KiloStyleProperty() {
        super("page");
    }
}
