/*
 * Declares line-break as a keyword property listing auto, loose, normal and strict.
 */
package app.style;

/** The line-break property. */
public final class WhiskeyStyleProperty extends KeywordProperty {
    public WhiskeyStyleProperty() {
        super("line-break", "auto", "loose", "normal", "strict");
    }
}
