package app.style;

/** Counters, kept as written, by variant: 0 counter-reset, 1 counter-increment. */
public final class NuStylePropertyGroup extends StyleProperty {
    public static final String[] NAMES = {"counter-reset", "counter-increment"};

    public NuStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
