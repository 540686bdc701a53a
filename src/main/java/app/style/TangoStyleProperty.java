/*
 * Word-break handler that accepts only normal, break-all and keep-all.
 */
package app.style;

/** The word-break property. */
public final class TangoStyleProperty extends KeywordProperty {
    public TangoStyleProperty() {
        super("word-break", "normal", "break-all", "keep-all");
    }
}
