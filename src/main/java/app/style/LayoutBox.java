package app.style;

import render.output.LayoutInfo;

/** A laid-out box: the sheet it lies on, how it is placed, its layout and whether it is pinned. */
public class LayoutBox extends BoxNode implements LayoutTarget {
    public Sheet sheet;
    public Placement placement;
    public LayoutInfo layout = new LayoutInfo();
    public boolean pinned;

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
