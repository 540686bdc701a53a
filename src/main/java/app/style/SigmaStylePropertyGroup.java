package app.style;

/** Footnote start number and automatic numbering of the export, by variant: 0 -aw-footnote-startnumber, 1 -aw-footnote-isauto. */
public final class SigmaStylePropertyGroup extends IntegerProperty {
    public static final String[] NAMES = {"-aw-footnote-startnumber", "-aw-footnote-isauto"};

    public SigmaStylePropertyGroup(int variant) {
        super(NAMES[variant]);
    }
}
