package app.style;

import render.output.NameTable;

/** Reads the chart part a graphic frame refers to (chartSpace): the chart's title text. NAMES[0] is the frame's relationship-id attribute. */
public final class ChartReader
{
	public static final NameTable NAMES = new NameTable("id", "chart", "title", "tx");

	private ChartReader()
	{
	}

	public static void readChart(ReaderContext ctx, ChartReference chart)
	{
		XmlStream src = ctx.stream;
		while (src.nextChild("chartSpace"))
		{
			if (NAMES.indexOf(src.readName()) != 1)
			{
				src.skip();
				continue;
			}
			while (src.nextChild("chart"))
			{
				if (NAMES.indexOf(src.readName()) != 2)
				{
					src.skip();
					continue;
				}
				while (src.nextChild("title"))
				{
					if (NAMES.indexOf(src.readName()) == 3)
						chart.title = ChartXmlReader.readTitle(ctx);
					else
						src.skip();
				}
			}
		}
	}
}
