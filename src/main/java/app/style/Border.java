package app.style;

/** A border line: its style, width and whether it is drawn. */
public class Border {
    public final LineStyle style;
    public final int width;
    public final boolean visible;

    private Border(LineStyle style, int width, boolean visible) {
        this.style = style;
        this.width = width;
        this.visible = visible;
    }

    public static Border of(LineStyle style, int width, boolean visible) {
        return new Border(style, width, visible);
    }
}
