package app.style;

/** Box and text lengths, by variant: 0 margin-top, 1 margin-bottom, 2 margin-left, 3 padding-top, 4 padding-right, 5 padding-bottom, 6 padding-left, 7 text-indent, 8 letter-spacing, 9 word-spacing, 10 line-height, 11 font-size. */
public final class AlphaStylePropertyGroup extends TwipsProperty {
    public static final String[] NAMES = {"margin-top", "margin-bottom", "margin-left", "padding-top", "padding-right", "padding-bottom", "padding-left", "text-indent", "letter-spacing", "word-spacing", "line-height", "font-size"};

    public AlphaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
