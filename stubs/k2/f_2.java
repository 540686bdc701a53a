// Stand-in for the utility library's FileUtils (an obfuscated name, as the app calls it): the file
// helpers the change tab calls.
package k2;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** The file at the path, or null for a blank path. */
    public static File h(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** Whether the file is an existing directory. */
    public static boolean a(File file) {
        return file != null && file.isDirectory();
    }

    /** The files of the directory that the filter accepts, oldest first, optionally recursive. */
    public static List<File> q(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return list;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        for (File file : files) {
            if (filter.accept(file)) list.add(file);
            if (recursive && file.isDirectory()) list.addAll(q(file, filter, true));
        }
        return list;
    }

    /** Deletes the file, or the directory with all it holds. */
    public static boolean d(File file) {
        if (file == null) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) d(child);
        }
        return file.delete() || !file.exists();
    }
}
