package app.style;

/** Sizes and offsets, by variant: 0 width, 1 height, 2 min-width, 3 max-width, 4 min-height, 5 max-height, 6 top, 7 right, 8 bottom, 9 left, 10 border-spacing. */
public final class ThetaStylePropertyGroup extends TwipsProperty {
    public static final String[] NAMES = {"width", "height", "min-width", "max-width", "min-height", "max-height", "top", "right", "bottom", "left", "border-spacing"};

    public ThetaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
