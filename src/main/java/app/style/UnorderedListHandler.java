package app.style;

/** Unordered lists (ul): blocks. */
public class UnorderedListHandler extends TagHandler {
    public UnorderedListHandler() {
        super("block");
    }
}
