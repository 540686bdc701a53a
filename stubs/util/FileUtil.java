// Stand-in for the utility library's file helper (util.FileUtil): the members called here.
package util;

public final class FileUtil {
    private FileUtil() {
    }

    /** CSS pixels (96 per inch) to points (72 per inch). */
    public static double toPoints(double pixels) {
        return pixels * 0.75;
    }
}
