/*
 * Keyword property named text-justify, with its four keyword strings passed to the base.
 */
package app.style;

/** The text-justify property. */
public final class SierraStyleProperty extends KeywordProperty {
    public SierraStyleProperty() {
        super("text-justify", "auto", "inter-word", "inter-character", "none");
    }
}
