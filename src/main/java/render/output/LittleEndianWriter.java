package render.output;

/** Writes shorts and ints low byte first. */
public class LittleEndianWriter {
    public final BinaryOutput output;

    public LittleEndianWriter(BinaryOutput output) {
        this.output = output;
    }

    public void writeShort(short value) {
        output.writeShort(value);
    }

    public void writeInt(int value) {
        output.writeInt(value);
    }
}
