// Stand-in for the crypto library's XMSSUtil (minified name v_2): numbers as big-endian bytes.
package cc;

public final class v_2 {
    private v_2() {
    }

    /** value as size big-endian bytes, the high ones zero. */
    public static byte[] j(long value, int size) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0 && value != 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }
}
