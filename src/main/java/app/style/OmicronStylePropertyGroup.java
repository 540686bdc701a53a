package app.style;

/** Generated content and cursor, kept as written, by variant: 0 content, 1 cursor. */
public final class OmicronStylePropertyGroup extends StyleProperty {
    public static final String[] NAMES = {"content", "cursor"};

    public OmicronStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
