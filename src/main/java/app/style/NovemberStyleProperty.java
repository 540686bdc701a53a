/*
 * Registers column-count as a whole-number style property.
 */
package app.style;

/** The column-count property. */
public final class NovemberStyleProperty extends IntegerProperty {
    public NovemberStyleProperty() {
        super("column-count");
    }
}
