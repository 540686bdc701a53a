package app.style;

/** The labels of one category index across the levels of a multi-level string cache. */
public class SingleSeries extends NamedSeries
{
	public SingleSeries(int index)
	{
		super(index, 3);
	}
}
