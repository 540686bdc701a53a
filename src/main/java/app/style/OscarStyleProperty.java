/*
 * Registers column-gap as a twips style property.
 */
package app.style;

/** The column-gap property. */
public final class OscarStyleProperty extends TwipsProperty {
    public OscarStyleProperty() {
        super("column-gap");
    }
}
