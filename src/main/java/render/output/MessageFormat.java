package render.output;

import java.util.Locale;

/** "{0}"-style formatting and keyword normalising. */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String format(String pattern, Object... args) {
        return java.text.MessageFormat.format(pattern.replace("'", "''"), args);
    }

    public static String toUpper(String s) {
        return s.toUpperCase(java.util.Locale.ROOT);
    }

    /** The text with each character that cannot stand in an identifier replaced by '_'. */
    public static String toIdentifier(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            b.append(Character.isLetterOrDigit(c) || c == '.' ? c : '_');
        }
        return b.toString();
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(String s) {
        return !StringUtil.hasText(s);
    }

    /** The non-blank parts, first then second, with the separator between them. */
    public static String join(String first, String separator, String second) {
        if (isBlank(first)) return second;
        if (isBlank(second)) return first;
        return first + separator + second;
    }

    public static String concat(String first, String second) {
        return support.PairConcat.concat(first, second);
    }

    /** Throws when the actual value is not the expected one. */
    public static void check(String actual, String expected) {
        if (!expected.equals(actual)) {
            throw new IllegalStateException("Expected " + expected + " but was " + actual);
        }
    }

    /** Trimmed and lower-cased; null stays null. */
    public static String normalize(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    /** The characters that separate the parts of a range such as "a-c". */
    public static final String DELIMITERS = " -,\u2013";

    /** The text without any of the delimiter characters. */
    public static String normalize(String s, String delimiters) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray())
            if (delimiters.indexOf(c) < 0) b.append(c);
        return b.toString();
    }

    /** The text without its trailing white space. */
    public static String nextWord(String s) {
        return s.replaceAll("\\s+$", "");
    }

    /** The text without its leading white space. */
    public static String previousWord(String s) {
        return s.replaceAll("^\\s+", "");
    }
}
