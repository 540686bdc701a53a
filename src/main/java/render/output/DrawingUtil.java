package render.output;

import java.util.List;

/** Points packed into a long: x in the low 32 bits, y in the high 32 bits (float bits). */
public final class DrawingUtil {
    private DrawingUtil() {
    }

    public static long packFloats(float x, float y) {
        return (Float.floatToRawIntBits(x) & 0xffffffffL) | ((long) Float.floatToRawIntBits(y) << 32);
    }

    public static float unpackY(long point) {
        return Float.intBitsToFloat((int) (point >>> 32));
    }

    public static float getY(long point) {
        return unpackY(point);
    }

    public static float highFloat(long point) {
        return unpackY(point);
    }

    public static long pack(float x, float y) {
        return packFloats(x, y);
    }

    public static boolean areEqual(long a, long b) {
        return equalsPoint(a, b);
    }

    public static void addItem(List list, Object item) {
        addTo(list, item);
    }

    public static boolean isZeroPoint(long point) {
        return Float.intBitsToFloat((int) point) == 0f && unpackY(point) == 0f;
    }

    public static boolean equalsPoint(long a, long b) {
        return Float.intBitsToFloat((int) a) == Float.intBitsToFloat((int) b) && unpackY(a) == unpackY(b);
    }

    @SuppressWarnings("unchecked")
    public static void addTo(List list, Object item) {
        list.add(item);
    }

    /** Removes count items from index on. */
    public static void removeRange(List list, int index, int count) {
        list.subList(index, index + count).clear();
    }

    /** Null, empty or only whitespace. */
    public static boolean isWhitespace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
