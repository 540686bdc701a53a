package render.output;

/** The sfnt table checksum: the sum of big-endian 32-bit words, the last one zero-padded. */
public final class TableChecksum {
    private TableChecksum() {
    }

    public static int compute(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i += 4) {
            int word = 0;
            for (int j = 0; j < 4; j++) {
                word = (word << 8) | (i + j < length ? data[i + j] & 0xFF : 0);
            }
            sum += word;
        }
        return sum;
    }
}
