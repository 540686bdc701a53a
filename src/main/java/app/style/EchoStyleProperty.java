/*
 * Builds the outline shorthand over its outline-width and outline-style longhands.
 */
package app.style;

/** The outline property. */
public final class EchoStyleProperty extends BorderShorthandProperty {
    public EchoStyleProperty() {
        super("outline", "outline-width", "outline-style");
    }
}
