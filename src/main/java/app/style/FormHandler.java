package app.style;

/** Forms: blocks. */
public class FormHandler extends TagHandler {
    /** The import state the builder was made with. */
    public final int state;

    public FormHandler(int state) {
        super("block");
        this.state = state;
    }
}
