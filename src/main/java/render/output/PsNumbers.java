/*
 * Formats numbers for PostScript output. Both methods use PdfNumbers.format, so coordinates and
 * other numbers come out the same way.
 */
package render.output;

/** Numbers as PostScript writes them. */
public final class PsNumbers {
    private PsNumbers() {
    }

    public static String formatNumber(float value) {
        return PdfNumbers.format(value);
    }

    public static String formatCoordinate(float value) {
        return PdfNumbers.format(value);
    }
}
