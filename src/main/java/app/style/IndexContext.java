package app.style;

/** The state of an index while it is written: its settings, its writer and the page entry waiting to be written. */
public class IndexContext {
    public final Object settings;
    public final Object writer;
    /** The entry whose page number is pending. */
    public Object current;
    /** Whether a number was written for the current entry, so that the next one takes the trailer. */
    public boolean secondary;

    public IndexContext(Object settings, Object writer) {
        this.settings = settings;
        this.writer = writer;
    }

    public boolean hasPending() {
        return current != null;
    }
}
