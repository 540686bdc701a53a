/*
 * Holds a root-locale number format, independent of the default locale.
 */
package render.output;

import java.text.NumberFormat;
import java.util.Locale;

/** Invariant-culture number formatting. */
public final class NumberFormatter {
    public final NumberFormat format = NumberFormat.getInstance(Locale.ROOT);
}
