/*
 * Declares box-sizing as a keyword property that takes content-box or border-box.
 */
package app.style;

/** The box-sizing property. */
public final class HotelStyleProperty extends KeywordProperty {
    public HotelStyleProperty() {
        super("box-sizing", "content-box", "border-box");
    }
}
