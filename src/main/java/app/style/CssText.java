package app.style;

/** CSS text helpers. */
public final class CssText {
    private CssText() {
    }

    /** Escapes an identifier: a leading digit as a code point, other characters that are not name characters with a backslash. */
    public static String escape(String ident) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ident.length(); i++) {
            char c = ident.charAt(i);
            if (i == 0 && c >= '0' && c <= '9')
                sb.append('\\').append(Integer.toHexString(c)).append(' ');
            else if (Character.isLetterOrDigit(c) || c == '-' || c == '_' || c > 127)
                sb.append(c);
            else
                sb.append('\\').append(c);
        }
        return sb.toString();
    }
}
