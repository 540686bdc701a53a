package app.style;

/** Formats list and note numbers by number style code. */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    /**
     * Style 0 is decimal, 1 and 2 upper- and lower-case roman, 3 and 4 upper- and lower-case
     * letters (a..z, then aa..zz). Other styles give decimal when decimalFallback is set, else "".
     */
    public static String format(int number, int style, boolean decimalFallback) {
        switch (style) {
            case 0:
                return Integer.toString(number);
            case 1:
                return roman(number);
            case 2:
                return roman(number).toLowerCase(java.util.Locale.ROOT);
            case 3:
            case 4:
                char c = (char) ((style == 3 ? 'A' : 'a') + (number - 1) % 26);
                return new String(new char[(number - 1) / 26 + 1]).replace('\0', c);
            default:
                return decimalFallback ? Integer.toString(number) : "";
        }
    }

    private static String roman(int number) {
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] digits = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            for (; number >= values[i]; number -= values[i]) {
                s.append(digits[i]);
            }
        }
        return s.toString();
    }
}
