/*
 * Builds little-endian numbers from successive ByteSource reads, which throw past the end.
 */
package render.output;

/** Reads little-endian numbers from a byte source. */
public class DataReader {
    public final ByteSource source;

    public DataReader(ByteSource source) {
        this.source = source;
    }

    public byte readByte() {
        return (byte) source.read();
    }

    public short readShort() {
        return (short) (source.read() | source.read() << 8);
    }

    public int readInt() {
        // The low short is masked so its sign cannot spill into the high half.
        return (readShort() & 0xFFFF) | readShort() << 16;
    }
}
