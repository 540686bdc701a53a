package app.style;

/** The look of a chart's plot area (its spPr), tied to its chart. */
public class PlotAreaFormat implements Cloneable
{
	public Chart chart;
	public ShapeProperties shape;

	public PlotAreaFormat copyFor(Chart chart)
	{
		try
		{
			PlotAreaFormat copy = (PlotAreaFormat) clone();
			copy.chart = chart;
			if (shape != null)
				copy.shape = shape.copy();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
