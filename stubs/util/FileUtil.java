// Stand-in for the utility library's file helper (util.FileUtil): the members called here.
package util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** CSS pixels (96 per inch) to points (72 per inch). */
    public static double toPoints(double pixels) {
        return pixels * 0.75;
    }

    /** The file name of a path. */
    public static String getName(String path) {
        return new File(path).getName();
    }

    /** The size of the file at path as text, e.g. "1.5MB". */
    public static String getSize(String path) {
        return FileSizeUtil.formatSize(new File(path).length(), 1);
    }
}
