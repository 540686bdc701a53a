/*
 * Names a StyleProperty background-size; it adds no behaviour of its own.
 */
package app.style;

/** The background-size property. */
public final class ChiStyleProperty extends StyleProperty {
    public ChiStyleProperty() {
        super("background-size");
    }
}
