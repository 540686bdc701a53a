/*
 * Renders iframe elements as inline blocks and then marks their output as replaced.
 */
package app.style;

/** Inline frames (iframe): replaced inline blocks. */
public class FrameHandler extends TagHandler {
    public FrameHandler() {
        super("inline-block");
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        // The flag is set after the base render, so it stays set whatever the base render leaves
        // in it.
        super.render(element, output, flags);
        output.replaced = true;
    }
}
