/*
 * Declares background-clip as a keyword property naming border-box, padding-box and content-box.
 */
package app.style;

/** The background-clip property. */
public final class PsiStyleProperty extends KeywordProperty {
    public PsiStyleProperty() {
        super("background-clip", "border-box", "padding-box", "content-box");
    }
}
