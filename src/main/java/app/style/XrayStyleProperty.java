/*
 * Declares hyphens as a keyword property listing none, manual and auto.
 */
package app.style;

/** The hyphens property. */
public final class XrayStyleProperty extends KeywordProperty {
    public XrayStyleProperty() {
        super("hyphens", "none", "manual", "auto");
    }
}
