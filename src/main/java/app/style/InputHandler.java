package app.style;

/** Form controls (input): replaced inline blocks, as images are. */
public class InputHandler extends ImageHandler {
    public InputHandler(int state) {
        super(state);
    }
}
