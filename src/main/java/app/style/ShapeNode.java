/*
 * Ties a plot node to its bounds, scale, owner and visibility, and reads series, layout, data
 * point index and style back through the parent.
 */
package app.style;

import common.Rect;

/**
 * A shape on a plot with its bounds.
 */
public final class ShapeNode
{
    public Object parent;
    public Object owner;
    public boolean visible;
    public Object bounds;
    public int scale;

    public ShapeNode(final PlotNode parent, final Rect bounds, final int scale, final ShapeOwner owner, final boolean visible)
    {
        this.parent = parent;
        this.bounds = bounds;
        this.scale = scale;
        this.owner = owner;
        this.visible = visible;
    }

    /**
     * The accessors cast parent to PlotNodeData, so a parent of another runtime type throws
     * ClassCastException.
     */
    public int getIndex()
    {
        return ((PlotNodeData) parent).getDataPoint().index;
    }

    public SeriesData getSeries()
    {
        return (SeriesData) ((PlotNodeData)parent).data;
    }

    public Layout getLayout()
    {
        return ((SeriesData) ((PlotNodeData)parent).data).getLayout();
    }

    /** Inverse of the scale. */
    public float getInverseScale()
    {
        // Float division: scale 4 gives 0.25, and scale 0 gives positive infinity rather than an
        // exception.
        return 1.0f / scale;
    }

    public StyleRef getTransform()
    {
        return ((PlotNodeData)parent).getStyle();
    }
}
