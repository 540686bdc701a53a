package app.style;

/** Ordered lists (ol): blocks. */
public class OrderedListHandler extends TagHandler {
    public OrderedListHandler() {
        super("block");
    }
}
