/*
 * Replaces each {i} in the pattern with String.valueOf(args[i]), null included, then appends the
 * text and returns the builder.
 */
package util;

/** "{0}"-style appending. */
public final class StringFormat {
    private StringFormat() {
    }

    public static StringBuilder appendFormat(StringBuilder sb, String pattern, Object... args) {
        String s = pattern;
        for (int i = 0; i < args.length; i++) {
            s = s.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return sb.append(s);
    }
}
