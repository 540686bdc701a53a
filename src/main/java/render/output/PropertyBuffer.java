package render.output;

/** A sink for binary property records: a short key followed by a byte, short or int operand. */
public abstract class PropertyBuffer extends ByteSink {
    public void putByte(byte value) {
        writeByte(value);
    }

    public void putShort(short value) {
        writeShort(value);
    }

    public void putInt(int value) {
        writeInt(value);
    }

    public void putByteProperty(int key, int value) {
        putShort((short) key);
        putByte((byte) value);
    }

    public void putShortProperty(int key, int value) {
        putShort((short) key);
        putShort((short) value);
    }

    public void putIntProperty(int key, int value) {
        putShort((short) key);
        putInt(value);
    }
}
