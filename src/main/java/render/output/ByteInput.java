/*
 * Holds a byte array, uncopied, with a writable flag and a closed flag that only close sets.
 */
package render.output;

/** Bytes to read from. */
public class ByteInput {
    public final byte[] data;
    public final boolean writable;
    public boolean closed;

    public ByteInput(byte[] data, boolean writable) {
        this.data = data;
        this.writable = writable;
    }

    public void close() {
        closed = true;
    }
}
