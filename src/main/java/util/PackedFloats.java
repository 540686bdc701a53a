package util;

/** Two floats packed into a long: the first in the high 32 bits, the second in the low 32 bits. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static float first(long bits) {
        return Float.intBitsToFloat((int) (bits >>> 32));
    }

    public static float high(long packed) {
        return first(packed);
    }
}
