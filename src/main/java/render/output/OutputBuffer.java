package render.output;

/** A growing byte buffer written a byte or a block at a time. */
public class OutputBuffer extends MemoryBuffer {
    public OutputBuffer(int capacity) {
        super(capacity);
    }

    public void writeByte(byte b) {
        write(b);
    }

    public void writeBytes(byte[] b, int offset, int count) {
        write(b, offset, count);
    }
}
