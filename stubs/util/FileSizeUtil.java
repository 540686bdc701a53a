// Stand-in for the utility library's size helper (util.FileSizeUtil): a byte count as text.
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FileSizeUtil {
    private FileSizeUtil() {
    }

    /** size in B, KB, MB or GB (1024 each) with the given number of decimals, e.g. "1.5MB". */
    public static String formatSize(long size, int decimals) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
