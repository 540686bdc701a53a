package app.style;

/** Reads a chart's user-shapes part (userShapes): the name of each anchor in it. */
public class ChartPartReader
{
	public final ReaderContext context;

	public ChartPartReader(ReaderContext context)
	{
		this.context = context;
	}

	public void read(ChartPartData data)
	{
		XmlStream src = context.stream;
		String root = src.readName();
		while (src.nextChild(root))
		{
			data.anchors.add(src.readName());
			src.skip();
		}
	}
}
