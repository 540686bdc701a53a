package render.output;

import java.nio.charset.StandardCharsets;

/** Writes PDF tokens (names, numbers, arrays, dictionary entries) as bytes into a buffer. */
public class ContentWriter {
    public Object owner;
    public final MemoryBuffer buffer;

    public ContentWriter() {
        this(new MemoryBuffer(256));
    }

    public ContentWriter(Object owner) {
        this();
        this.owner = owner;
    }

    /** A writer that writes into the given buffer. */
    public ContentWriter(MemoryBuffer buffer) {
        this.buffer = buffer;
    }

    public void write(String s) {
        buffer.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A byte of a literal string: the string's parentheses and backslash are escaped. */
    public void writeByte(byte b) {
        if (b == '(' || b == ')' || b == '\\') write("\\");
        buffer.write(b);
    }

    public void writeNumber(float value) {
        write(PdfNumbers.format(value));
    }

    public void writeArray(float[] values) {
        write("[");
        for (int i = 0; i < values.length; i++) {
            write(i == 0 ? "" : " ");
            writeNumber(values[i]);
        }
        write("]");
    }

    public void writeIntArray(int[] values) {
        write("[");
        for (int i = 0; i < values.length; i++) {
            write((i == 0 ? "" : " ") + values[i]);
        }
        write("]");
    }

    public void writeKeyInt(String key, int value) {
        write(key + " " + value);
    }

    public void writeKeyName(String key, String name) {
        write(key + " " + name);
    }

    public void writeKeyString(String key, String text) {
        write(key + " ");
        writeLiteral(text);
    }

    /** A literal string, its bytes escaped by writeByte. */
    public void writeLiteral(String text) {
        write("(");
        for (byte b : text.getBytes(StandardCharsets.ISO_8859_1)) writeByte(b);
        write(")");
    }

    public void writeKeyRect(String key, PdfRect rect) {
        write(key + " ");
        writeArray(new float[] {rect.x, rect.y, rect.x + rect.width, rect.y + rect.height});
    }

    @Override
    public String toString() {
        return new String(buffer.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The writer of paints into the owner's (a writer context's) stream. */
    public PaintWriter getPaintWriter() {
        return new PaintWriter((app.document.WriterContext) owner);
    }

    /** Sets the text's font and position in the owner's (a resource manager's) stream. */
    public void applyTextState(TextDraw text) {
        ((resources.ResourceManager) owner).applyTextState(text);
    }
}
