package render.output;

/** Writes shorts and ints low byte first. */
public class LittleEndianWriter {
    public final BinaryOutput output;

    public LittleEndianWriter(BinaryOutput output) {
        this.output = output;
    }

    public void writeShort(short value) {
        output.write(value);
        output.write(value >> 8);
    }

    public void writeInt(int value) {
        writeShort((short) value);
        writeShort((short) (value >> 16));
    }
}
