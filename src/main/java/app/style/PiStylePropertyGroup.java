package app.style;

/** Whole-number properties, by variant: 0 z-index, 1 orphans, 2 widows. */
public final class PiStylePropertyGroup extends IntegerProperty {
    public static final String[] NAMES = {"z-index", "orphans", "widows"};

    public PiStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
