package app.style;

/** Form controls (input): replaced inline blocks. */
public class InputHandler extends TagHandler {
    /** The import state the builder was made with. */
    public final int state;

    public InputHandler(int state) {
        super("inline-block");
        this.state = state;
    }

    @Override
    public void render(ElementInfo element, ElementOutput output, int flags) {
        super.render(element, output, flags);
        output.replaced = true;
    }
}
