package app.style;

/** Hyperlinks (a): inline. */
public class AnchorHandler extends TagHandler {
    public AnchorHandler() {
        super("inline");
    }
}
