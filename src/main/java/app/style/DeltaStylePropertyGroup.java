package app.style;

/** Outline and column rule widths, by variant: 0 outline-width, 1 column-rule-width. */
public final class DeltaStylePropertyGroup extends BorderWidthProperty {
    public static final String[] NAMES = {"outline-width", "column-rule-width"};

    public DeltaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
