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
}
