package app.style;

/** Reads text run and body properties (defRPr, bodyPr). */
public final class TextPropertiesReader
{
	private TextPropertiesReader()
	{
	}

	/** Run properties are not kept here: the element is passed over. */
	public static void readRunProperties(RunProperties props, ReaderContext ctx)
	{
		ctx.stream.skip();
	}

	/** The element's attributes; its children are passed over. */
	public static void readBodyProperties(ReaderContext ctx, BodyProperties props, ReaderSettings settings)
	{
		XmlStream src = ctx.stream;
		while (src.hasNext())
			props.attributes.put(src.readName(), src.getValue());
		src.skip();
	}
}
