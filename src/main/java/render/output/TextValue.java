/*
 * Wraps a finished string that only this package can construct, and returns it from toString.
 */
package render.output;

/** Finished text. */
public final class TextValue {
    private final String text;

    TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
