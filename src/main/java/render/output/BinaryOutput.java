/*
 * Grows a byte array as it is written and lets the writer seek back to patch earlier bytes.
 */
package render.output;

import java.util.Arrays;

/** An in-memory byte stream that can seek back and overwrite what it wrote. */
public class BinaryOutput extends ByteSink {
    private byte[] buffer = new byte[64];
    private int length;
    private int position;

    @Override
    public void write(int b) {
        if (position == buffer.length) {
            // Capacity doubles when the write position reaches the end: 64, then 128, and so on.
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        buffer[position++] = (byte) b;
        // length is the highest position written, so overwriting after a seek back never shortens
        // what toByteArray returns.
        length = Math.max(length, position);
    }

    public long position() {
        return position;
    }

    public void seek(long offset) {
        position = (int) offset;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, length);
    }
}
