/*
 * Reads the switches of an index field into public configuration fields and compiles the field's
 * \h text into a message pattern. String switches pass through clampOrDefault, so a missing switch
 * gets a fixed default and a long one is cut to MaxTokens characters. The \p switch becomes a
 * two-character range, and \h becomes a pattern with a single {0} placeholder or, failing that, a
 * raw fallback text. All of the work happens in the constructor; the fields are not recomputed
 * afterwards.
 */
package app.style;

import render.output.DrawingUtil;
import render.output.MessageFormat;
import render.output.StringUtil;

/** Compiled bibliography field configuration. */
public final class BibliographyFormatter {

    public String rawPattern;
    public String pattern;
    public String prefix;
    public String suffix;
    public String startDelimiter;
    public String rangeChars;
    public String rangeDash;
    public int numberFormat;
    public boolean hasRestart;
    public String restartValue;
    public String separator;
    public String trailer;
    public int levelCount;

    /**
     * Longest switch string kept by clampOrDefault; a 20-character value keeps only its first 15
     * characters.
     */
    private static final int MaxTokens = 15;

    public BibliographyFormatter(IndexField field) {
        RawReference props = field.getProps();

        prefix = props.getString("\\b", false);

        // Clamped to the range 0..4.
        levelCount = Math.min(4, Math.max(0, (field.getProps().findEntry("\\c") != null
                                                  ? field.getProps().findNumber("\\c").valueOr(0)
                                                  : 0)));

        startDelimiter = clampOrDefault(field.getProps().getString("\\d", false), "-");
        separator = clampOrDefault(field.getProps().getString("\\e", false), ", ");
        numberFormat = NumberFormats.parse(field.getProps().getString("\\f", false));
        rangeDash = clampOrDefault(field.getProps().getString("\\g", false), "\u2013");
        suffix = clampOrDefault(field.getProps().getString("\\k", false), ". ");
        trailer = clampOrDefault(field.getProps().getString("\\l", false), ", ");

        // rangeChars is null when \p is absent, and empty when the normalized text has fewer than
        // two characters; otherwise it holds the upper-cased first and last characters.
        String rangeRaw = field.getProps().getString("\\p", false);
        if (rangeRaw == null) {
            rangeChars = null;
        } else {
            String normalized = MessageFormat.normalize(rangeRaw, MessageFormat.DELIMITERS);
            if (normalized.length() < 2) {
                rangeChars = "";
            } else {
                char begin = DrawingUtil.toUpperChar(normalized.charAt(0));
                char end = DrawingUtil.toUpperChar(normalized.charAt(normalized.length() - 1));
                // Compares character codes, so ends given as "Z" then "A" produce an empty range
                // instead of a reversed one.
                if (begin > end) {
                    rangeChars = "";
                } else {
                    rangeChars = new String(new char[] {begin, end});
                }
            }
        }

        // Only the presence of \r is recorded here; its value is not read.
        hasRestart = field.getProps().findEntry("\\r") != null;
        restartValue = field.getProps().getString("\\s", false);

        field.getProps().findEntry("\\y");
        field.getProps().getString("\\z", false);
        String rawText = field.getProps().getString("\\h", false);

        // With no \h text, both pattern and rawPattern stay null.
        if (!StringUtil.hasText(rawText)) {
            return;
        }

        // Turns the first 'A'/'a' into the {0} placeholder and escapes braces;
        // without a placeholder the text is kept in rawPattern instead.
        StringBuilder builder = new StringBuilder();
        boolean inserted = false;
        for (int i = 0; i < rawText.length(); ++i) {
            char ch = rawText.charAt(i);
            if (ch == '{') {
                builder.append("{{");
                continue;
            }
            if (ch == '}') {
                builder.append("}}");
                continue;
            }
            // Only the first A or a becomes {0}; later ones are copied literally, so "(A a)"
            // compiles to "({0} a)".
            if (ch == 'A' || ch == 'a') {
                if (!inserted) {
                    builder.append("{0}");
                    inserted = true;
                } else {
                    builder.append(ch);
                }
                continue;
            }
            // Any other letter before the placeholder stops compilation and stores the fallback
            // text, leaving pattern null; letters after the placeholder are copied.
            if (!inserted && Character.isLetter(ch)) {
                rawPattern = TextConstants.FALLBACK_TEXT;
                return;
            }
            builder.append(ch);
        }

        // Text with no letters, such as "--", ends here and is kept unchanged in rawPattern.
        if (!inserted) {
            rawPattern = rawText;
            return;
        }

        pattern = builder.toString();
    }

    public final boolean hasRestartValue() {
        return restartValue != null;
    }

    /**
     * Null takes the fallback, but an empty string is returned as is, so an empty switch overrides
     * the default.
     */
    public static String clampOrDefault(String value, String fallback) {
        if (value == null) {
            return fallback;
        }
        // Field tokens are length-limited.
        if (value.length() > MaxTokens) {
            return value.substring(0, MaxTokens);
        }
        return value;
    }
}
