/*
 * Small platform checks: whether a string has text, through StringUtil, and whether the file
 * separator is a backslash.
 */
package render.output;

import java.io.File;

public final class Platform {
    private Platform() {
    }

    public static boolean hasText(String s) {
        return StringUtil.hasText(s);
    }

    public static boolean isWindows() {
        return File.separatorChar == '\\';
    }
}
