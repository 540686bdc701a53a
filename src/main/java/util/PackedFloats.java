package util;

/** Two floats packed into a long: the first in the high 32 bits, the second in the low 32 bits. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static long pack(float first, float second) {
        return render.output.DrawingUtil.packFloats(second, first);
    }

    public static float first(long bits) {
        return render.output.DrawingUtil.unpackY(bits);
    }

    public static float high(long packed) {
        return first(packed);
    }
}
