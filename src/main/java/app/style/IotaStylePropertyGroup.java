package app.style;

/** Border style and colour shorthands of the four sides, by variant: 0 border-style, 1 border-color. */
public final class IotaStylePropertyGroup extends BoxShorthandProperty {
    public static final String[] NAMES = {"border-style", "border-color"};
    public static final String[] SIDES = {"border-%s-style", "border-%s-color"};

    public IotaStylePropertyGroup(int variant) {
        super(NAMES[variant], SIDES[variant]);
    }
}
