package app.style;

import render.output.LayoutInfo;

/** A laid-out box: the sheet it lies on, how it is placed, its layout and whether it is pinned. */
public class LayoutBox extends BoxNode implements LayoutTarget {
    public Sheet sheet;
    public Placement placement;
    public LayoutInfo layout = new LayoutInfo();
    public boolean pinned;
    /** Where the box lies, in layout units. */
    public final Rect rect;

    public static final class Rect {
        public final int x, y, width, height;

        Rect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public LayoutBox() {
        this(0, 0, 0, 0);
    }

    public LayoutBox(int x, int y, int width, int height) {
        rect = new Rect(x, y, width, height);
    }

    public int getBottom() {
        return rect.y + rect.height;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public Placement getPlacement() {
        return placement;
    }

    public LayoutInfo getLayout() {
        return layout;
    }

    public boolean isPinned() {
        return pinned;
    }
}
