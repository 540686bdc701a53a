package app.style;

/** List items (li). */
public class ListItemHandler extends TagHandler {
    public ListItemHandler() {
        super("list-item");
    }
}
