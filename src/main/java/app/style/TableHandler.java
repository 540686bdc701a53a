package app.style;

/** Tables. */
public class TableHandler extends TagHandler {
    /** The import state the builder was made with. */
    public final int state;

    public TableHandler(int state) {
        super("table");
        this.state = state;
    }
}
