/*
 * Joins two path parts with the platform's separator through java.io.File.
 */
package render.output;

import java.io.File;

/** Joins path parts. */
public final class Paths {
    private Paths() {
    }

    public static String join(String first, String second) {
        return new File(first, second).getPath();
    }
}
