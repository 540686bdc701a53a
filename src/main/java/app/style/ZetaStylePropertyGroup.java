package app.style;

/** Border widths, by variant: 0 border-top-width, 1 border-right-width, 2 border-bottom-width, 3 border-left-width. */
public final class ZetaStylePropertyGroup extends BorderWidthProperty {
    public static final String[] NAMES = {"border-top-width", "border-right-width", "border-bottom-width", "border-left-width"};

    public ZetaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
