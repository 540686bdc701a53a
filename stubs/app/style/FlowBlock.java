package app.style;

/** Stand-in for the layout engine's flow block (a paragraph): its run groups, format, line settings, zone and style. */
public class FlowBlock
{
	/** Block flags: reversed blocks run right to left. */
	public static class Flags
	{
		public boolean reversed;

		public boolean isReversed()
		{
			return reversed;
		}
	}

	/** The block's style: how text wraps around it (1 keeps lines whole). */
	public static class Style
	{
		public int wrapKind;

		public int getWrapKind()
		{
			return wrapKind;
		}
	}

	public Object format = new FlowFormat();
	public Object firstGroup;
	public Object lastGroup;
	public core.WrapInsets wrapInsets;
	public LineSpec lineFormat = new LineSpec();
	public Zone zone = new Zone();
	public LayoutBlock.Context context = new LayoutBlock.Context();
	public final Flags flags = new Flags();
	public final Style style = new Style();
	/** The width the block asks for: 0 or less takes the width available. */
	public int widthSpec;

	public int getWidthSpec()
	{
		return widthSpec;
	}

	public Flags getBlockFlags()
	{
		return flags;
	}

	public Style getStyle()
	{
		return style;
	}
}
