/*
 * Writes integers one byte at a time to a ByteSink, in an order fixed at construction: big-endian
 * only when mode is 1.
 */
package render.output;

/** Writes integers to a stream, big-endian in mode 1 and little-endian otherwise. */
public class BinaryWriter {
    /** The stream written to. */
    public static final class Inner {
        public final ByteSink target;

        Inner(ByteSink target) {
            this.target = target;
        }
    }

    public final Inner inner;
    private final boolean bigEndian;

    public BinaryWriter(ByteSink stream, int mode) {
        inner = new Inner(stream);
        bigEndian = mode == 1;
    }

    public ByteSink getStream() {
        return inner.target;
    }

    public void writeByte(byte b) {
        inner.target.write(b);
    }

    private void writeBytes(long v, int n) {
        for (int i = 0; i < n; i++) {
            // The shift picks each byte in output order: writeUInt16(0x1234) writes 12 34 when
            // big-endian and 34 12 otherwise.
            int shift = 8 * (bigEndian ? n - 1 - i : i);
            inner.target.write((int) (v >>> shift) & 0xFF);
        }
    }

    public void writeUInt16(int v) {
        writeBytes(v, 2);
    }

    /**
     * Only the low 32 bits are written.
     */
    public void writeUInt32(long v) {
        writeBytes(v, 4);
    }

    public void writeInt32(int v) {
        // A negative value is sign-extended to long, but only four bytes go out, so -1 writes FF
        // FF FF FF.
        writeBytes(v, 4);
    }
}
