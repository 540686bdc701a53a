/*
 * Typed overloads that each pass straight to System.arraycopy, so bounds errors and overlapping
 * ranges behave exactly as they do there.
 */
package render.output;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static void copy(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    public static void copy(Object[] src, int srcPos, Object[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    public static void copy(char[] src, int srcPos, char[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }
}
