package render.output;

/** The style used when none is set. */
public final class DefaultStyle extends Style {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
    }
}
