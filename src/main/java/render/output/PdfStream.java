package render.output;

/** Writes PostScript: dictionary entries, arrays, transforms, lines and embedded streams. */
public class PdfStream extends OutputWriter {
    public PdfStream() {
    }

    public PdfStream(MemoryBuffer buffer) {
        super(buffer);
    }

    public void writeNameNumber(String key, float value) {
        write(key + " ");
        writeNumber(value);
    }

    public void writeNameRect(String key, Rectangle r) {
        write(key + " ");
        writeArray(new float[] {r.x, r.y, r.getRight(), r.getBottom()});
    }

    /** The six entries of a transform, as the inside of an array. */
    public void writeTransform(Transform2D t) {
        float[] m = {t.a, t.b, t.c, t.d, t.e, t.f};
        for (int i = 0; i < m.length; i++) {
            write(i == 0 ? "" : " ");
            writeNumber(m[i]);
        }
    }

    public void writeLine(String line) {
        write(line);
        write("\r\n");
    }

    public void writeValue(String value) {
        write(value + " ");
    }

    public void writeFloatArray(float[] values) {
        writeArray(values);
    }

    public void writeBoolArray(boolean[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "" : " ").append(values[i]);
        }
        write(sb.append("]").toString());
    }

    /** Data bound to a name: its bytes as given, as a hex string; default FlateOptions name no filter. */
    public void writeStream(byte[] data, FlateOptions options, String name) {
        write("/" + name + " <");
        for (byte b : data) {
            write(String.format("%02x", b & 0xFF));
        }
        writeLine("> def");
    }
}
