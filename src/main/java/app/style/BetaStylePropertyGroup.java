package app.style;

/** Colours, by variant: 0 color, 1 background-color, 2 border-top-color, 3 border-right-color, 4 border-bottom-color, 5 border-left-color, 6 outline-color. */
public final class BetaStylePropertyGroup extends ColorProperty {
    public static final String[] NAMES = {"color", "background-color", "border-top-color", "border-right-color", "border-bottom-color", "border-left-color", "outline-color"};

    public BetaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
