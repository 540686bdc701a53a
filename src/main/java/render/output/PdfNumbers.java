package render.output;

import java.math.BigDecimal;

/** Numbers as PDF writes them: at most 4 decimals, no trailing zeros, no exponent. */
public final class PdfNumbers {
    private PdfNumbers() {
    }

    public static String format(float value) {
        BigDecimal d = new BigDecimal(Float.toString(value)).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }
}
