package app.style;

/** Chart formats (pivot formats) by their keys. */
public class FormatCollection
{
	public final render.output.IntMap<ChartFormat> items;

	public FormatCollection(int capacity)
	{
		items = new render.output.IntMap<>(capacity);
	}
}
