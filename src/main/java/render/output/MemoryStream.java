package render.output;

/** An in-memory {@link ByteStream} with a given starting capacity. */
public class MemoryStream extends ByteStream {
    public MemoryStream(int capacity) {
        super(capacity);
    }
}
