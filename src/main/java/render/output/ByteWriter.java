package render.output;

/** A byte sink over a seekable in-memory stream, which it hands out for seeking and reading back. */
public class ByteWriter extends PropertyBuffer {
    private final ByteStream stream;

    public ByteWriter(ByteStream stream) {
        this.stream = stream;
    }

    public ByteStream stream() {
        return stream;
    }

    @Override
    public void write(int b) {
        stream.write(b);
    }
}
