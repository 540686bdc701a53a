/*
 * Tells whether a path names a directory; java.io.File gives false when nothing exists there.
 */
package render.output;

import java.io.File;

/** File system checks. */
public final class FileChecks {
    private FileChecks() {
    }

    public static boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }
}
