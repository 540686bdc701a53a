package app.style;

/** Horizontal rules (hr): blocks. */
public class RuleHandler extends TagHandler {
    public RuleHandler() {
        super("block");
    }
}
