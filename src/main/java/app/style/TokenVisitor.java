package app.style;

/** Visits inline tokens; token is the last one visited. */
public class TokenVisitor {
    public InlineToken token;
}
