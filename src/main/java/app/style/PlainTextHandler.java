/*
 * Handles the plaintext element as a block whose output is marked preformatted.
 */
package app.style;

/** Plain text (plaintext): preformatted blocks. */
public class PlainTextHandler extends TagHandler {
    public PlainTextHandler() {
        super("block");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        // This is set after the base render, so nothing that call sets can undo it.
        output.preformatted = true;
    }
}
