package app.style;

/** Formats a page number in a number style: 0 or none arabic, 1 upper roman, 2 lower roman, 3 upper letter, 4 lower letter. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int number, Integer style, boolean ignored) {
        switch (style == null ? 0 : style) {
            case 1:
                return roman(number);
            case 2:
                return roman(number).toLowerCase();
            case 3:
                return letters(number);
            case 4:
                return letters(number).toLowerCase();
            default:
                return Integer.toString(number);
        }
    }

    private static String roman(int n) {
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] digits = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < values.length; i++)
            for (; n >= values[i]; n -= values[i]) b.append(digits[i]);
        return b.toString();
    }

    /** A, B ... Z, then AA, BB ... */
    private static String letters(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i <= (n - 1) / 26; i++) b.append((char) ('A' + (n - 1) % 26));
        return b.toString();
    }
}
