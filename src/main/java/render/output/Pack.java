/*
 * Writes a long as eight big-endian bytes: the high 32 bits first, then the low 32 bits.
 */
package render.output;

/** Big-endian packing of 64-bit words. */
public final class Pack {
    private Pack() {
    }

    public static void longToBigEndian(long n, byte[] bs, int off) {
        BigEndian.putInt((int) (n >>> 32), bs, off);
        BigEndian.putInt((int) n, bs, off + 4);
    }
}
