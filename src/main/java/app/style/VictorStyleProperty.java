/*
 * Declares column-width as a twips property, so lengths are kept as converted integers and
 * keywords as their text.
 */
package app.style;

/** The column-width property. */
public final class VictorStyleProperty extends TwipsProperty {
    public VictorStyleProperty() {
        super("column-width");
    }
}
