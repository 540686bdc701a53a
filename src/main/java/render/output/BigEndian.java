/*
 * Writes an int as four bytes, most significant first: 0x01020304 becomes 01 02 03 04 at
 * off..off+3.
 */
package render.output;

/** Big-endian packing of words into bytes. */
public final class BigEndian {
    private BigEndian() {
    }

    public static void putInt(int n, byte[] bs, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }
}
