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

    /** A new list of count items from start. */
    @SuppressWarnings("unchecked")
    public static java.util.ArrayList slice(List list, int start, int count) {
        return new java.util.ArrayList(list.subList(start, start + count));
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

    /** The time in milliseconds, as a long written low byte first. */
    public static void writeDate(java.util.Date date, ByteSink sink) {
        long time = date == null ? 0 : date.getTime();
        sink.writeInt((int) time);
        sink.writeInt((int) (time >>> 32));
    }

    /** A number format by its index. */
    public static void writeFormatIndex(app.style.FormatRef format, ByteSink sink) {
        sink.writeShort((short) format.index);
    }

    /** A number format: its index, then its code. */
    public static void writeFormatRef(app.style.FormatRef format, ByteSink sink) {
        writeFormatIndex(format, sink);
        writeString(format.code, sink, true);
    }

    /** A font by name, counted in a byte when shortLength is set, else in a short. */
    public static void writeFont(app.style.FontRef font, ByteSink sink, boolean shortLength) {
        writeString(font.getKey(), sink, shortLength);
    }

    /** A font record: the size byte of what follows, then the font. */
    public static void writeFontRecord(app.style.FontRef font, ByteSink sink, boolean shortLength) {
        MemoryBuffer record = new MemoryBuffer(16);
        writeFont(font, record, shortLength);
        sink.writeByte((byte) record.size());
        sink.write(record.toByteArray());
    }

    /** UTF-16LE chars after their count. */
    private static void writeString(String text, ByteSink sink, boolean byteCount) {
        String s = text == null ? "" : text;
        if (byteCount)
            sink.writeByte((byte) s.length());
        else
            sink.writeShort((short) s.length());
        for (int i = 0; i < s.length(); i++)
            sink.writeShort((short) s.charAt(i));
    }

    public static char toUpperChar(char c) {
        return Character.toUpperCase(c);
    }
}
