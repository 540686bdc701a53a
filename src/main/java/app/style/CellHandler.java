package app.style;

/** Table cells (td, th). */
public class CellHandler extends TagHandler {
    /** The import state the builder was made with. */
    public final int state;

    public CellHandler(int state) {
        super("table-cell");
        this.state = state;
    }
}
