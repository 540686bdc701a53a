/*
 * An in-memory byte stream. Writes at position grow the buffer and can extend length. Reads copy
 * only up to length. seek moves position without any bounds check. The byte[] constructor clones
 * its data, so the caller's array is not changed by writes.
 */
package render.output;

import java.util.Arrays;

/** A growable, seekable byte buffer that can be written and read back. */
public class ByteStream extends SeekableStream {
    protected byte[] buffer;
    protected int length;
    protected int position;

    public ByteStream() {
        this(64);
    }

    public ByteStream(byte[] data) {
        buffer = data.clone();
        length = data.length;
    }

    protected ByteStream(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    public long length() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    public long position() {
        return position;
    }

    public void seek(long offset) {
        position = (int) offset;
    }

    /** Reads up to count bytes at the position; returns how many, 0 at the end. */
    public int read(byte[] dst, int offset, int count) {
        // The result is clamped at zero, so a position past length reads nothing; for example,
        // length 10, position 7 and count 5 read 3 bytes.
        final int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(buffer, position, dst, offset, n);
        position += n;
        return n;
    }

    @Override
    public void write(int b) {
        writeByte((byte) b);
    }

    public void writeByte(byte b) {
        ensure(position + 1);
        buffer[position++] = b;
        // Overwriting inside existing data leaves length as it is; only writing past the end
        // extends it.
        length = Math.max(length, position);
    }

    @Override
    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int count) {
        // After a seek past length, ensure grows the buffer and Arrays.copyOf fills the gap with
        // zero bytes.
        ensure(position + count);
        System.arraycopy(bytes, offset, buffer, position, count);
        position += count;
        length = Math.max(length, position);
    }

    public byte[] toByteArray() {
        // Only the first length bytes are copied; spare capacity is dropped.
        return Arrays.copyOf(buffer, length);
    }

    @Override
    public void close() {
    }

    private void ensure(int size) {
        if (size > buffer.length) {
            // The buffer grows to the larger of size and double its capacity; for example, at
            // capacity 64, size 65 grows it to 128 and size 200 grows it to 200.
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
