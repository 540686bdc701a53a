/*
 * Declares tab-size as a style property handled through IntegerProperty.
 */
package app.style;

/** The tab-size property. */
public final class QuebecStyleProperty extends IntegerProperty {
    public QuebecStyleProperty() {
        super("tab-size");
    }
}
