/*
 * Reverses the byte order of 16- and 32-bit values, swapping between big- and little-endian.
 */
package util;

/** Byte-order swaps. */
public final class Bytes {
    private Bytes() {
    }

    public static short swapShort(short value) {
        return Short.reverseBytes(value);
    }

    public static int swapInt(int value) {
        return Integer.reverseBytes(value);
    }
}
