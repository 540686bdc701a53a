package app.style;

/** The data a shape or chart series refers to. */
public class SeriesData
{
	/** The chart part a chart's data comes from. */
	public ChartPart chartPart;
}
