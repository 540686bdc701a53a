/*
 * Declares the size property as a plain style property by name.
 */
package app.style;

/** The size property. */
public final class LimaStyleProperty extends StyleProperty {
    public LimaStyleProperty() {
        super("size");
    }
}
