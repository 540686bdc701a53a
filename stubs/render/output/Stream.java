package render.output;

/** Stand-in for a stream of a compound document package: the stream's bytes. */
public class Stream {
    private final byte[] data;

    public Stream(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
