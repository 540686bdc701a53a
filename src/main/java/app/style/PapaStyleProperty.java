/*
 * The font-stretch keyword property, whose keywords run from normal through the condensed widths
 * to ultra-expanded.
 */
package app.style;

/** The font-stretch property. */
public final class PapaStyleProperty extends KeywordProperty {
    public PapaStyleProperty() {
        super("font-stretch", "normal", "ultra-condensed", "extra-condensed", "condensed", "semi-condensed", "semi-expanded", "expanded", "extra-expanded", "ultra-expanded");
    }
}
