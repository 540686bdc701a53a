package app.style;

/** The kind of an item that holds no value. */
public class EmptyKind extends ValueKind {
    public EmptyKind() {
        super(0, false, false, false, true, false);
    }
}
