/*
 * Static byte-array helpers: equality and hashing accept null arrays, copy returns null for null,
 * and readInt builds a little-endian int.
 */
package render.output;

import java.util.Arrays;

/** Null-safe helpers for byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    /** The little-endian int at offset. */
    public static int readInt(byte[] data, int offset) {
        // The top byte is left unmasked because shifting it left by 24 drops its sign bits; for
        // example, bytes 01 02 03 04 give 0x04030201.
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | data[offset + 3] << 24;
    }
}
