/*
 * The background-origin keyword property with keywords border-box, padding-box and content-box.
 */
package app.style;

/** The background-origin property. */
public final class OmegaStyleProperty extends KeywordProperty {
    public OmegaStyleProperty() {
        super("background-origin", "border-box", "padding-box", "content-box");
    }
}
