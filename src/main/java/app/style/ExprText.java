package app.style;

/** Operand text of field expressions. */
public final class ExprText
{
    /** Trimmed off both ends of a text operand: quotes and blanks. */
    public static final String TRIM_CHARS = "\" \t";

    private ExprText() {}

    public static boolean isQuoted(String s)
    {
        return s.length() >= 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"';
    }

    /** Blanks and enclosing quotes removed. */
    public static String normalize(String s)
    {
        s = s.trim();
        return isQuoted(s) ? s.substring(1, s.length() - 1).trim() : s;
    }
}
