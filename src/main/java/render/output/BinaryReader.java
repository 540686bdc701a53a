/*
 * Reads forward from a shared position over a fixed array; reads past the end throw index errors.
 */
package render.output;

import java.util.Arrays;

/** Reads bytes and little-endian numbers from an array. */
public class BinaryReader {
    public final byte[] data;
    public int position;

    public BinaryReader(byte[] data) {
        this.data = data;
    }

    public byte readByte() {
        return data[position++];
    }

    public short readShort() {
        // Java evaluates operands left to right, so the first byte is the low one: 0x34 then 0x12
        // gives 0x1234; masking with 0xff stops sign extension.
        return (short) (readByte() & 0xff | (readByte() & 0xff) << 8);
    }

    public byte[] readBytes(int count) {
        byte[] out = Arrays.copyOfRange(data, position, position + count);
        position += count;
        return out;
    }

    /** Passes over one byte. */
    public void skip() {
        position++;
    }
}
