package app.style;

/** Font family and quotes, kept as written, by variant: 0 font-family, 1 quotes. */
public final class KappaStylePropertyGroup extends StyleProperty {
    public static final String[] NAMES = {"font-family", "quotes"};

    public KappaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
