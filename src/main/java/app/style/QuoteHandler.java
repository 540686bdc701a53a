package app.style;

/** Block quotations: blocks. */
public class QuoteHandler extends TagHandler {
    public QuoteHandler() {
        super("block");
    }
}
