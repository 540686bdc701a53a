package app.style;

/** Margin, padding and border width shorthands of the four sides, by variant: 0 margin, 1 padding, 2 border-width. */
public final class MuStylePropertyGroup extends BoxShorthandProperty {
    public static final String[] NAMES = {"margin", "padding", "border-width"};
    public static final String[] SIDES = {"margin-%s", "padding-%s", "border-%s-width"};

    public MuStylePropertyGroup(int variant) {
        super(NAMES[variant], SIDES[variant]);
    }
}
