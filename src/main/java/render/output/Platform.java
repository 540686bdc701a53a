package render.output;

import java.io.File;

public final class Platform {
    private Platform() {
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean isWindows() {
        return File.separatorChar == '\\';
    }
}
