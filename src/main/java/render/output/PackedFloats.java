package render.output;

/** Two floats packed in a long: x in the low, y in the high 32 bits. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
