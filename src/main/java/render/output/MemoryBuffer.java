/*
 * Collects written bytes in an array that grows on demand, with count marking how many are valid;
 * getBuffer hands out the array itself, while toByteArray returns a copy trimmed to count.
 */
package render.output;

import java.util.Arrays;

/** A growable in-memory byte buffer. */
public class MemoryBuffer extends ByteSink {
    private byte[] buffer;
    private int count;

    public MemoryBuffer(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    @Override
    public void write(int b) {
        ensure(count + 1);
        buffer[count++] = (byte) b;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        ensure(count + len);
        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    private void ensure(int size) {
        if (size > buffer.length) {
            // Growth at least doubles the array, so single-byte writes cost amortised constant
            // time: a full 16-byte array grows to 32 on the next write.
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }

    /** The backing array; only the first size() bytes are valid. */
    public byte[] getBuffer() {
        return buffer;
    }

    public long size() {
        return count;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, count);
    }
}
