/*
 * Decides whether a path names a font file from its extension alone, ignoring case; the file
 * itself is never opened.
 */
package util;

import java.util.Locale;

/** Tells font files by their extension. */
public final class FontFiles {
    private FontFiles() {
    }

    public static boolean isFontFile(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc")
                || name.endsWith(".otc") || name.endsWith(".pfb") || name.endsWith(".dfont");
    }
}
