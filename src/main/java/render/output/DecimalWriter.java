package render.output;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Writes numbers with at most a given count of decimals, without trailing zeros. */
public class DecimalWriter {
    public String format(double value, int digits) {
        String text = BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return text.equals("-0") ? "0" : text;
    }
}
