package app.style;

/** Chart formats (pivot formats) by their keys. */
public class FormatCollection
{
	public final core.IntMap<ChartFormat> items;

	public FormatCollection(int capacity)
	{
		items = new core.IntMap<>(capacity);
	}
}
