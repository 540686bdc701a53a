/*
 * Reads big-endian PICT values from a ByteStream after seeking to a start offset. Every read goes
 * through readBytes, which throws when the stream runs short. readCoord, readDWord, readSignedByte
 * and readStringBytes just pass on to the word, int, byte and bytes readers.
 */
package render.output;

/** Reads big-endian PICT values from a byte stream. */
public class PictReader {
    /** Where the reader reads from. */
    public static final class Source {
        public final ByteStream stream;

        Source(ByteStream stream) {
            this.stream = stream;
        }
    }

    public final Source source;

    /** Starts reading at offset (0, or 512 for a PICT file with its header). */
    public PictReader(ByteStream stream, int offset) {
        this.source = new Source(stream);
        // The constructor moves the shared stream's position, so any earlier position is lost.
        stream.seek(offset);
    }

    public byte[] readBytes(int count) {
        final byte[] bytes = new byte[count];
        // A single read call is made, and a short result throws instead of returning partly filled
        // bytes.
        if (source.stream.read(bytes, 0, count) < count) {
            throw new IllegalArgumentException("Unexpected end of PICT data.");
        }
        return bytes;
    }

    public byte[] readStringBytes(int count) {
        return readBytes(count);
    }

    public byte readByte() {
        return readBytes(1)[0];
    }

    public byte readSignedByte() {
        return readByte();
    }

    public short readWord() {
        final byte[] b = readBytes(2);
        // For example, bytes 01 02 give 258, and FF FE give -2 once cast to short.
        return (short) ((b[0] & 0xff) << 8 | (b[1] & 0xff));
    }

    public short readCoord() {
        return readWord();
    }

    public int readInt() {
        final byte[] b = readBytes(4);
        // For example, bytes 00 00 01 00 give 256, and a top byte of 0x80 or more gives a negative
        // int.
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }

    public int readDWord() {
        return readInt();
    }
}
