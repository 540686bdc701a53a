/*
 * Declares text-overflow as a keyword property that accepts only clip or ellipsis.
 */
package app.style;

/** The text-overflow property. */
public final class IndiaStyleProperty extends KeywordProperty {
    public IndiaStyleProperty() {
        super("text-overflow", "clip", "ellipsis");
    }
}
