package render.output;

/** Bytes to read from at a position that can be set or moved. */
public class ByteSource extends ByteInput {
    private long position;

    public ByteSource(byte[] data, boolean writable) {
        super(data, writable);
    }

    public long position() {
        return position;
    }

    public long length() {
        return data.length;
    }

    public void seek(long position) {
        this.position = position;
    }

    /** Moves by offset from the start (origin 0), the current position (1) or the end (2). */
    public void move(long offset, int origin) {
        position = offset + (origin == 0 ? 0 : origin == 1 ? position : data.length);
    }

    /** The next byte; reading past the end is an error. */
    public int read() {
        if (position >= data.length) {
            throw new IllegalStateException("Unable to read beyond the end of the stream.");
        }
        return data[(int) position++] & 0xFF;
    }
}
