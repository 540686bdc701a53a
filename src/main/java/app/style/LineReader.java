package app.style;

/** Reads a line (ln): its width; its fill and dash are skipped. */
public final class LineReader
{
	private LineReader()
	{
	}

	public static LineStyle readLine(ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		LineStyle line = new LineStyle();
		line.width = src.getIntAttribute("w", 0);
		src.skip();
		return line;
	}
}
