/*
 * Lets callers outside the package create a TextValue, whose constructor is package-private.
 */
package render.output;

public final class TextValues {
    private TextValues() {
    }

    public static TextValue of(String text) {
        return new TextValue(text);
    }
}
