package app.style;

/** A node of a chart's plot: a shape, a group or a data element. */
public class PlotNode
{
}
