package support;

/** Little-endian byte forms of integers, as the printer stream writes them. */
public final class ByteConversions {
    private ByteConversions() {
    }

    public static byte[] fromInt(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public static byte[] fromShort(short value) {
        return new byte[]{(byte) value, (byte) (value >>> 8)};
    }
}
