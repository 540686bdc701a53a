/*
 * Makes OutputStream writes unchecked. Array writes go byte by byte through write(int), writeShort
 * and writeInt send the low byte first, and flush and close do nothing.
 */
package render.output;

import java.io.OutputStream;

/** An output stream whose writes do not throw checked exceptions. */
public abstract class ByteSink extends OutputStream {
    @Override
    public abstract void write(int b);

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        for (int i = 0; i < len; i++) {
            write(b[off + i]);
        }
    }

    public void writeByte(byte b) {
        write(b);
    }

    /** Low byte first. */
    public void writeShort(short value) {
        write(value);
        // write(int) keeps only the low 8 bits, so value >> 8 sends the high byte; for example,
        // 0x1234 writes 0x34 then 0x12.
        write(value >> 8);
    }

    /** Low byte first. */
    public void writeInt(int value) {
        writeShort((short) value);
        // For example, 0x11223344 is written as 44 33 22 11.
        writeShort((short) (value >> 16));
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
