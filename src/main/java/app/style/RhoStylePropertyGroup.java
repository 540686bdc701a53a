package app.style;

/** Footnote type and number style of the export, by variant: 0 -aw-footnote-type, 1 -aw-footnote-numberstyle. */
public final class RhoStylePropertyGroup extends IntegerProperty {
    public static final String[] NAMES = {"-aw-footnote-type", "-aw-footnote-numberstyle"};

    public RhoStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
