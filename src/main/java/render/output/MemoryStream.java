package render.output;

import java.util.Arrays;

/** A seekable in-memory stream; writing past the end extends it, leaving zeros in any gap. */
public class MemoryStream extends SeekableStream {
    private byte[] data;
    private int length;
    private int position;

    public MemoryStream(int capacity) {
        data = new byte[Math.max(capacity, 16)];
    }

    @Override
    public void write(int b) {
        if (position >= data.length) {
            data = Arrays.copyOf(data, Math.max(position + 1, data.length * 2));
        }
        data[position++] = (byte) b;
        length = Math.max(length, position);
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void seek(long position) {
        this.position = (int) position;
    }

    public long length() {
        return length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, length);
    }
}
