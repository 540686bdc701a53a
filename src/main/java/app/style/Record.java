package app.style;

/** A record read from a document stream: its bytes. */
public abstract class Record {
    public final byte[] data;

    protected Record(byte[] data) {
        this.data = data;
    }
}
