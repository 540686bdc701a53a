package render.output;

/** A growable byte array that a content writer fills. */
public class ByteArrayBuffer extends MemoryBuffer {
    public ByteArrayBuffer(int capacity) {
        super(capacity);
    }

    public byte[] toBytes() {
        return toByteArray();
    }
}
