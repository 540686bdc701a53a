/*
 * Names a StyleProperty background; it adds no behaviour of its own.
 */
package app.style;

/** The background property. */
public final class BravoStyleProperty extends StyleProperty {
    public BravoStyleProperty() {
        super("background");
    }
}
