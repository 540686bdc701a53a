package app.style;

/** A table width as given in its style: auto, a fixed width, or a percent out of 5000. */
public final class StyleSpec {
    public static final int AUTO = 0;
    public static final int FIXED = 1;
    public static final int PERCENT = 2;

    public int kind;
    public int value;

    public StyleSpec(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    /** The width to use: a width of zero or less is auto. */
    public StyleSpec resolve() {
        return kind != AUTO && value <= 0 ? new StyleSpec(AUTO, 0) : this;
    }

    public boolean isAuto() {
        return kind == AUTO;
    }

    public boolean isPercent() {
        return kind == PERCENT;
    }
}
