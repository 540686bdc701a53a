package render.output;

import java.util.regex.Matcher;

/** The result of a regex search: the matcher and whether it found a match. */
public class RegexMatch {
    public final Matcher matcher;
    public final boolean matched;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
        this.matched = matcher.find();
    }

    /** The matched text. */
    public String value() {
        return matcher.group();
    }
}
