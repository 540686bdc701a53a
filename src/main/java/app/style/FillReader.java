/*
 * Turns the fill element at the stream's current position into a fill. The fill type comes from
 * where the element name stands in a fixed list.
 */
package app.style;

import java.util.Arrays;

/** Reads a fill element (solidFill, noFill...). */
public final class FillReader
{
	private FillReader()
	{
	}

	private static final java.util.List<String> NAMES = Arrays.asList("solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "noFill");

	public static FillFormat readFill(ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		// An unknown name has index -1, giving type 0. solidFill gives 1 and noFill gives 6.
		ReadFill fill = new ReadFill(NAMES.indexOf(src.getLocalName()) + 1);
		// Only a solid fill reads its colour list here. Any other fill element is skipped whole,
		// so the stream moves past it.
		if (fill.type == 1)
			fill.color = DmlColorParser.parseColorList(src, new ColorContext());
		else
			src.skip();
		return fill;
	}
}
