package render.output;

/** Reads big-endian values from a byte array. */
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public byte readByte() {
        return data[position++];
    }

    public short readShort() {
        return (short) (((readByte() & 255) << 8) | (readByte() & 255));
    }

    public int readInt() {
        return (readShort() << 16) | (readShort() & 0xFFFF);
    }

    public byte[] readBytes(int count) {
        byte[] bytes = java.util.Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }
}
