package render.output;

/** Writes the values of EMF+ object records. */
public class RecordOutput {
    public final LittleEndianWriter data;

    public RecordOutput(BinaryOutput output) {
        data = new LittleEndianWriter(output);
    }

    /** The graphics version word that starts each object: GDI+ 1.1. */
    public void beginObject() {
        data.writeInt(0xDBC01002);
    }

    public void writeColor(ArgbColor color) {
        data.writeInt(color.toArgb());
    }

    public void writeFloat(float value) {
        data.writeInt(Float.floatToIntBits(value));
    }

    /** Count, then the values. */
    public void writeFloats(float[] values) {
        data.writeInt(values.length);
        for (float value : values) {
            writeFloat(value);
        }
    }

    public void writeByte(byte value) {
        data.output.write(value);
    }

    public void writeBytes(byte[] bytes) {
        data.output.write(bytes, 0, bytes.length);
    }

    /** Zero bytes that bring writtenLength up to a multiple of 4. */
    public void writePadding(int writtenLength) {
        for (int i = writtenLength; i % 4 != 0; i++) {
            data.output.write(0);
        }
    }

    public void writeTransform(AffineMatrix m) {
        writeFloat(m.m00);
        writeFloat(m.m01);
        writeFloat(m.m10);
        writeFloat(m.m11);
        writeFloat(m.dx);
        writeFloat(m.dy);
    }

    public void writeRect(Rectangle rect) {
        writeFloat(rect.x);
        writeFloat(rect.y);
        writeFloat(rect.width);
        writeFloat(rect.height);
    }
}
