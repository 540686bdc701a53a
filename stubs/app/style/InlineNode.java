package app.style;

/** Stand-in for the layout engine's inline node: a piece of a run with its length, advance and minimum width. */
public class InlineNode extends LinkedNode
{
	public RunGroup group;
	public boolean leading;
	public boolean deferrable;
	public int minWidth;
	public int advance;
	public String text = "";

	public boolean isLeading()
	{
		return leading;
	}

	public boolean canDefer()
	{
		return deferrable;
	}

	public int getMinWidth()
	{
		return minWidth;
	}

	public int getAdvance()
	{
		return advance;
	}

	@Override
	public RunGroup getGroup()
	{
		return group;
	}

	public static boolean endsWithHyphen(InlineNode node)
	{
		return node.text.endsWith("-");
	}
}
