package app.style;

/** An entry of a chart series list, at its index in the source. */
public class SeriesEntry
{
	public int index;

	public SeriesEntry(int index)
	{
		this.index = index;
	}
}
