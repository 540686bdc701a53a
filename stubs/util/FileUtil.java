// Stand-in for the utility library's file helper (util.FileUtil): the members called here.
package util;

import java.io.File;
import java.util.ArrayList;

public final class FileUtil {
    private FileUtil() {
    }

    /** CSS pixels (96 per inch) to points (72 per inch). */
    public static double toPoints(double pixels) {
        return pixels * 0.75;
    }

    /** The paths of the files in a folder, and with recursive set, in its sub-folders. */
    public static ArrayList<String> listFiles(String folder, boolean recursive) {
        ArrayList<String> files = new ArrayList<>();
        File[] entries = new File(folder).listFiles();
        if (entries != null) {
            for (File entry : entries) {
                if (entry.isDirectory()) {
                    if (recursive) {
                        files.addAll(listFiles(entry.getPath(), true));
                    }
                } else {
                    files.add(entry.getPath());
                }
            }
        }
        return files;
    }
}
