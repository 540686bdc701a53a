package render.output;

/** Reads bytes and big-endian numbers from a source; running out of data is an error. */
public abstract class ByteReader {
    public abstract byte readByte();

    public short readShort() {
        return (short) ((readByte() & 0xff) << 8 | (readByte() & 0xff));
    }

    public int readInt() {
        return (readShort() & 0xffff) << 16 | (readShort() & 0xffff);
    }

    public byte[] readBytes(int count) {
        byte[] out = new byte[count];
        for (int i = 0; i < count; i++) {
            out[i] = readByte();
        }
        return out;
    }
}
