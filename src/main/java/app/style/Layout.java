package app.style;

import render.output.IntMap;

/**
 * A layout: as a chart element's manual layout (manualLayout), its position and size as
 * fractions of the chart, with how each is meant (ChartOptionTables.layoutMode) and whether the
 * plot area's inner or outer box is placed.
 */
public class Layout {
    public IntMap<Ref> ref;
    public double x;
    public double y;
    public double w;
    public double h;
    public int xMode;
    public int yMode;
    public int wMode;
    public int hMode;
    public int layoutTarget;
}
