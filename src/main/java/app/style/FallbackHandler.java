package app.style;

/** Elements with no handler of their own: inline, as unknown HTML elements are. */
public class FallbackHandler extends TagHandler {
    public FallbackHandler() {
        super("inline");
    }
}
