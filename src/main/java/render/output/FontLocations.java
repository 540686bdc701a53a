/*
 * Builds the Fonts folder path from the WINDIR environment variable, or gives an empty string
 * otherwise.
 */
package render.output;

/** Where Windows keeps its fonts. */
public final class FontLocations {
    private FontLocations() {
    }

    public static String getFontDirectory() {
        String windows = System.getenv("WINDIR");
        return StringUtil.isNotEmpty(windows) ? Paths.join(windows, "Fonts") : "";
    }
}
