/*
 * Walks the children of the current spPr element, sending each one to a reader by its local name
 * and skipping any other child.
 */
package app.style;

/** Reads shape properties (spPr): the fill, the line and the effects; other children are skipped. */
public final class ShapePropertiesReader
{
	private ShapePropertiesReader()
	{
	}

	public static void read(ReaderContext ctx, ShapeProperties props)
	{
		XmlStream src = ctx.stream;
		String name = src.getLocalName();
		while (src.readNextChild(name))
		{
			switch (src.getLocalName())
			{
				case "noFill":
				case "solidFill":
				case "gradFill":
				case "blipFill":
				case "pattFill":
				case "grpFill":
					// Each fill element replaces the one stored before it, so the last fill in the
					// element wins; ln and effects work the same way.
					props.fillStyle = FillReader.readFill(ctx);
					break;
				case "ln":
					props.lineStyle = LineReader.readLine(ctx);
					break;
				case "effectLst":
				case "effectDag":
					props.effects = EffectReader.readEffects(ctx, false, ctx.theme);
					break;
				default:
					src.skip();
			}
		}
	}
}
