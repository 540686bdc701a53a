/*
 * Wraps a compiled java.util.regex Pattern and tests or searches strings with it.
 */
package render.output;

import java.util.regex.Pattern;

/** A compiled regular expression; flags are java.util.regex.Pattern flags. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    public boolean matches(String s) {
        // Uses find, so a match anywhere in s counts, not only a match of the whole string.
        return pattern.matcher(s).find();
    }

    public RegexMatch match(String s) {
        return new RegexMatch(pattern.matcher(s));
    }
}
