/*
 * Declares word-wrap as a keyword property that accepts only normal or break-word.
 */
package app.style;

/** The word-wrap property. */
public final class JuliettStyleProperty extends KeywordProperty {
    public JuliettStyleProperty() {
        super("word-wrap", "normal", "break-word");
    }
}
