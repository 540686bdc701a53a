/*
 * Declares the style property registered under the CSS name font.
 */
package app.style;

/** The font property. */
public final class AlfaStyleProperty extends StyleProperty {
    public AlfaStyleProperty() {
        super("font");
    }
}
