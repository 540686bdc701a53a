package app.style;

/** An element of a chart. */
public interface ChartItem
{
}
