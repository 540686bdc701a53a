package app.style;

/**
 * A chart element's node on the plot: the element its properties attach to (target), the series
 * data it shows, the data point it stands for and the style it is drawn in.
 */
public class PlotNodeData extends PlotNode
{
	public Object target;
	public Object data;
	public DataPoint dataPoint;
	public StyleRef style;

	public DataPoint getDataPoint()
	{
		return dataPoint;
	}

	public StyleRef getStyle()
	{
		return style;
	}
}
