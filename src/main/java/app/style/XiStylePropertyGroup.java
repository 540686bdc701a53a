package app.style;

/** Border side shorthands of the export, by variant: 0 -aw-border-top, 1 -aw-border-right, 2 -aw-border-bottom. */
public final class XiStylePropertyGroup extends BorderShorthandProperty {
    public static final String[][] NAMES = {{"-aw-border-top", "-aw-border-top-width", "-aw-border-top-style"}, {"-aw-border-right", "-aw-border-right-width", "-aw-border-right-style"}, {"-aw-border-bottom", "-aw-border-bottom-width", "-aw-border-bottom-style"}};

    public XiStylePropertyGroup(int variant) {
        super(NAMES[variant][0], NAMES[variant][1], NAMES[variant][2]);
    }
}
