/*
 * Binds the border shorthand to the border-width and border-style properties through
 * BorderShorthandProperty.
 */
package app.style;

/** The border property. */
public final class CharlieStyleProperty extends BorderShorthandProperty {
    public CharlieStyleProperty() {
        super("border", "border-width", "border-style");
    }
}
