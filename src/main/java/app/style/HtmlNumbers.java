package app.style;

/** HTML number parsing. */
public final class HtmlNumbers {
    private HtmlNumbers() {
    }

    /** HTML's rules for integers: leading spaces, a sign and the digits that follow; 0 when there are none. */
    public static int parseInteger(String s) {
        int i = 0, n = s.length();
        while (i < n && Character.isWhitespace(s.charAt(i)))
            i++;
        boolean negative = i < n && s.charAt(i) == '-';
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+'))
            i++;
        long value = 0;
        while (i < n && Character.isDigit(s.charAt(i)) && value < Integer.MAX_VALUE)
            value = value * 10 + (s.charAt(i++) - '0');
        value = Math.min(value, Integer.MAX_VALUE);
        return (int) (negative ? -value : value);
    }
}
