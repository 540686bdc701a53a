package app.style;

/**
 * Stand-in for the layout engine's line-break finder: where in a node a line that has position
 * units left may break. 0 a break was found, 5 no break in the node, 6 the node is empty.
 */
public final class BreakFinder
{
	private BreakFinder()
	{
	}

	public static int find(InlineNode node, int position, boolean atSpace)
	{
		if (node.getLength() == 0)
			return 6;
		String text = node.text;
		int fit = Math.min(text.length(), Math.max(0, position * text.length() / Math.max(1, node.getAdvance())));
		return (atSpace ? text.lastIndexOf(' ', fit) : fit - 1) > 0 ? 0 : 5;
	}
}
