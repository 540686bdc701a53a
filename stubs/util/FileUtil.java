// Stand-in for the utility library's file helper (util.FileUtil): the members called here.
package util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class FileUtil {
    private FileUtil() {
    }

    /** CSS pixels (96 per inch) to points (72 per inch). */
    public static double toPoints(double pixels) {
        return pixels * 0.75;
    }

    /** The last part of the path, with its extension. */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static String getAbsolutePath(String path) {
        return new File(path).getAbsolutePath();
    }

    /** The extension of the file name without the dot, or "" when it has none. */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The file's length for display, e.g. "12.50 KB". */
    public static String getSize(String path) {
        double size = new File(path).length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + " B" : String.format(Locale.ROOT, "%.2f %s", size, units[unit]);
    }

    public static long getLastModified(String path) {
        return new File(path).lastModified();
    }

    /** The MIME type for the file's extension, or any type when it is unknown. */
    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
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
