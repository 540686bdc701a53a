package app.style;

/** A shape that shows a chart, with the data it refers to. */
public class ChartShape
{
	public SeriesData seriesData = new SeriesData();

	public SeriesData getSeriesData()
	{
		return seriesData;
	}
}
