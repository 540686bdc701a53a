/*
 * Holds four borders and several display flags for a layout. Both border widths start at 1
 * whatever borders are given, and locked is never set here, so it stays false.
 */
package app.style;

public final class LayoutSettings {
    public boolean locked;
    public Border leftBorder;
    public Border topBorder;
    public Border rightBorder;
    public Border bottomBorder;
    public boolean visible;
    public boolean shaded;
    public boolean printable;
    public boolean wrapped;
    public boolean fitToPage;
    public int leftWidth;
    public int topWidth;
    /**
     * One object reused by every LayoutSettings built with the no-argument constructor.
     */
    public static Border defaultBorder = Border.of(LineStyle.PLAIN, 1, true);

    public LayoutSettings(Border leftBorder, Border topBorder, Border rightBorder, Border bottomBorder, boolean visible, boolean shaded, boolean printable, boolean wrapped, boolean fitToPage) {
        this.leftBorder = leftBorder;
        this.topBorder = topBorder;
        this.rightBorder = rightBorder;
        this.bottomBorder = bottomBorder;
        this.leftWidth = 1;
        this.topWidth = 1;
        this.visible = visible;
        this.shaded = shaded;
        this.printable = printable;
        this.wrapped = wrapped;
        this.fitToPage = fitToPage;
    }

    /**
     * Defaults: all four sides share defaultBorder, printable and fitToPage are on, and visible,
     * shaded and wrapped are off.
     */
    public LayoutSettings() {
        this(defaultBorder, defaultBorder, defaultBorder, defaultBorder, false, false, true, false, true);
    }
}
