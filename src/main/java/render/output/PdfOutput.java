package render.output;

/** A content writer for object dictionaries, with entry-style names. */
public class PdfOutput extends ContentWriter {
    public void writeNameEntry(String key, String name) {
        writeKeyName(key, name);
    }

    public void writeIntEntry(String key, int value) {
        writeKeyInt(key, value);
    }

    public void writeMatrixEntry(String key, Transform2D m) {
        write(key + " ");
        writeArray(new float[] {m.a, m.b, m.c, m.d, m.e, m.f});
    }
}
