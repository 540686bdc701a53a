/*
 * Declares writing-mode as a keyword property listing horizontal-tb, vertical-rl and vertical-lr.
 */
package app.style;

/** The writing-mode property. */
public final class YankeeStyleProperty extends KeywordProperty {
    public YankeeStyleProperty() {
        super("writing-mode", "horizontal-tb", "vertical-rl", "vertical-lr");
    }
}
