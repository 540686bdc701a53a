package render.output;

/** A decimal number formatter kept per thread by FormatCache. */
public class DecimalFormatter {
}
