package app.style;

/** Reads a text body: the text of each of its paragraphs (a:p), runs joined. */
public final class TextBodyReader
{
	private TextBodyReader()
	{
	}

	/** Reads up to the end of the element named end. */
	public static void read(ReaderContext ctx, TextBody body, String end)
	{
		XmlStream src = ctx.stream;
		StringBuilder paragraph = null;
		while (src.readNextChild(end))
		{
			String name = src.getLocalName();
			if (name.equals("p"))
			{
				if (paragraph != null)
					body.items.add(paragraph.toString());
				paragraph = new StringBuilder();
			}
			else if (name.equals("t") && paragraph != null)
				paragraph.append(src.readText());
			else if (!name.equals("r"))
				src.skip();
		}
		if (paragraph != null)
			body.items.add(paragraph.toString());
	}
}
