/*
 * Declares marks as a keyword property that accepts only none, crop or cross.
 */
package app.style;

/** The marks property. */
public final class MikeStyleProperty extends KeywordProperty {
    public MikeStyleProperty() {
        super("marks", "none", "crop", "cross");
    }
}
