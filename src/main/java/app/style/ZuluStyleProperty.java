/*
 * Declares text-align-last as a keyword property listing auto, start, end, left, right, center and
 * justify.
 */
package app.style;

/** The text-align-last property. */
public final class ZuluStyleProperty extends KeywordProperty {
    public ZuluStyleProperty() {
        super("text-align-last", "auto", "start", "end", "left", "right", "center", "justify");
    }
}
