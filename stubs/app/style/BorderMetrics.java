package app.style;

/** Stand-in for border measures: the width of a side (0 left, 1 top, 2 bottom, 3 right) and the padding. */
public final class BorderMetrics
{
	private BorderMetrics()
	{
	}

	public static int getBorderWidth(BorderFormat border, int side)
	{
		return border == null ? 0 : border.widths[side];
	}

	public static int getPadding(BorderFormat border)
	{
		return border == null ? 0 : border.padding;
	}
}
