/*
 * Reads a TIFF header and its first image directory from a ByteSource, and fills the fields needed
 * to decide whether the image can be read. A field keeps its default when its tag is absent. The
 * constructor calls checkHeader, which leaves the source at offset 4, then follows the directory
 * offset and reads the entry count. Each 12-byte entry gives a tag, type, count and value, and the
 * constructor seeks past it afterwards. samplesSupported then tests the collected bitsPerSample.
 */
package render.output;

/** The first image directory of a TIFF file: the fields that decide whether it can be read. */
public class TiffInfo {
    public int compression = 1;
    public int photometric;
    public int planarConfig = 1;
    public int predictor = 1;
    public int inkSet = 1;
    public int samplesPerPixel = 1;
    public int[] bitsPerSample = {1};

    public TiffInfo(ByteSource source) {
        checkHeader(source);
        // An 'I' marks little-endian ("II"); otherwise the file is "MM", big-endian, since
        // checkHeader rejected anything else.
        boolean little = source.data[0] == 'I';
        // The mask reads the directory offset as unsigned, so an offset at or above 2^31 does not
        // become negative.
        source.seek(readInt(source, little) & 0xFFFFFFFFL);
        int count = readShort(source, little);
        for (int i = 0; i < count; i++) {
            int tag = readShort(source, little);
            int type = readShort(source, little);
            int n = readInt(source, little);
            // next points just past the 4-byte value field, at the following entry; the value
            // field itself starts at next - 4.
            long next = source.position() + 4;
            // A single SHORT (type 3) sits in the first two bytes of the value field. Anything
            // else is read as a 32-bit word: the packed data itself, or an offset to it.
            int value = type == 3 && n == 1 ? readShort(source, little) : readInt(source, little);
            switch (tag) {
                case 258:
                    bitsPerSample = new int[n];
                    // Up to two 16-bit values fit in the 4-byte field and are read in place from
                    // next - 4. With more, value is the list's offset; for example, n = 3 for RGB
                    // seeks to value.
                    source.seek(n > 2 ? value & 0xFFFFFFFFL : next - 4);
                    for (int k = 0; k < n; k++) {
                        bitsPerSample[k] = readShort(source, little);
                    }
                    break;
                case 259: compression = value; break;
                case 262: photometric = value; break;
                case 277: samplesPerPixel = value; break;
                case 284: planarConfig = value; break;
                case 317: predictor = value; break;
                case 332: inkSet = value; break;
            }
            // Returns to the next entry whatever case ran, because reading the value, and in case
            // 258 the sample list, moved the position.
            source.seek(next);
        }
    }

    /** Throws unless the bytes start with a TIFF byte-order mark and 42. */
    public static void checkHeader(ByteSource source) {
        byte[] d = source.data;
        boolean ok = d.length >= 8 && (d[0] == 'I' && d[1] == 'I' && d[2] == 42 && d[3] == 0
                || d[0] == 'M' && d[1] == 'M' && d[2] == 0 && d[3] == 42);
        if (!ok) {
            throw new IllegalArgumentException("Not a TIFF file.");
        }
        // Leaves the source at the directory-offset field, where the constructor continues
        // reading.
        source.seek(4);
    }

    /** Each sample has 8 or 16 bits. */
    public boolean samplesSupported() {
        for (int bits : bitsPerSample) {
            if (bits != 8 && bits != 16) {
                return false;
            }
        }
        return true;
    }

    /**
     * Little-endian puts the first byte in the low bits: bytes 0x2A then 0x00 give 42, while
     * big-endian gives 0x2A00.
     */
    private static int readShort(ByteSource s, boolean little) {
        int a = s.read();
        int b = s.read();
        return little ? a | b << 8 : a << 8 | b;
    }

    /**
     * Joins two 16-bit halves in the same order; little-endian halves 0x0008 then 0x0000 give 8.
     */
    private static int readInt(ByteSource s, boolean little) {
        int a = readShort(s, little);
        int b = readShort(s, little);
        return little ? a | b << 16 : a << 16 | b;
    }
}
