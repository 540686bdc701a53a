/*
 * Fills a RichText from a DrawingML text element. The bodyPr attributes go into its body map and
 * the lstStyle child names into its list style. Each p becomes a Paragraph holding plain text, and
 * any other child is skipped.
 */
package app.style;

/** Reads DrawingML text (bodyPr, lstStyle, paragraphs): a plain stand-in keeping text and names. */
public final class TextReader
{
	private TextReader()
	{
	}

	public static void readBodyProps(ReaderContext ctx, BodyProps body, Theme theme)
	{
		XmlStream src = ctx.stream;
		while (src.hasNext())
			body.attributes.put(src.nextName(), src.readValue());
		src.skip();
	}

	public static void readListStyle(ReaderContext ctx, ListStyle style)
	{
		XmlStream src = ctx.stream;
		String name = src.getLocalName();
		// readNextChild with the element's own name stops at its end tag, so each level is
		// recorded by its local name and then skipped whole.
		while (src.readNextChild(name))
		{
			style.levels.add(src.getLocalName());
			src.skip();
		}
	}

	/** The paragraph's text: the text of its runs (t) and a line feed for each break. */
	public static void readParagraph(Paragraph para, ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		StringBuilder text = new StringBuilder();
		int depth = 1;
		String name = src.getLocalName();
		while (src.readNextChild(name))
		{
			String child = src.getLocalName();
			if (child.equals("r") || child.equals("fld"))
			{
				// Inside a run or field, only the t text is kept; rPr and any other children are
				// skipped.
				while (src.readNextChild(child))
				{
					if (src.getLocalName().equals("t"))
						text.append(src.readText());
					else
						src.skip();
				}
			}
			else if (child.equals("br"))
			{
				// For r(t=Hello), br, r(t=World) the paragraph text becomes Hello, a line feed,
				// then World.
				text.append('\n');
				src.skip();
			}
			else
				src.skip();
		}
		para.text = text.toString();
	}

	public static void readRich(ReaderContext ctx, RichText text, String name)
	{
		XmlStream src = ctx.stream;
		while (src.readNextChild(name))
		{
			switch (src.getLocalName())
			{
			case "bodyPr":
				readBodyProps(ctx, text.getOrCreateBody(), ctx.theme);
				break;
			case "lstStyle":
				// A later lstStyle replaces an earlier one.
				text.listStyle = new ListStyle();
				readListStyle(ctx, text.listStyle);
				break;
			case "p":
				Paragraph para = new Paragraph();
				// The paragraph is added before it is read, so paragraphs stay in document order.
				text.paragraphs.add(para);
				readParagraph(para, ctx);
				break;
			default:
				src.skip();
			}
		}
	}
}
