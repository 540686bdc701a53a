package app.style;

/** Background position and clip, kept as written, by variant: 0 background-position, 1 clip. */
public final class TauStylePropertyGroup extends StyleProperty {
    public static final String[] NAMES = {"background-position", "clip"};

    public TauStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
