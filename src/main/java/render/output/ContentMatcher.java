package render.output;

/** Tells whether some content is of a kind, from its bytes or its detected type. */
public abstract class ContentMatcher {
    public final int state;
    public final MatchOptions options;
    public final int priority;

    public ContentMatcher(int state, MatchOptions options, int priority) {
        this.state = state;
        this.options = options;
        this.priority = priority;
    }

    public abstract boolean matches(byte[] data);

    public abstract boolean matchesType(int type);
}
