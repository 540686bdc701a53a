/*
 * Declares border-radius as a style property handled through TwipsProperty.
 */
package app.style;

/** The border-radius property. */
public final class RomeoStyleProperty extends TwipsProperty {
    public RomeoStyleProperty() {
        super("border-radius");
    }
}
