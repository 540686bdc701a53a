package app.style;

/** Stand-in for a line's side insets: the block's wrap insets, swapped for right-to-left directions (1 and 3). */
public class LineInsets
{
	public final int left;
	public final int right;

	public LineInsets(LayoutBlock block, int direction)
	{
		core.WrapInsets wrap = ((FlowBlock) block.flowBlock).wrapInsets;
		int l = wrap == null ? 0 : wrap.left, r = wrap == null ? 0 : wrap.right;
		boolean swap = direction == 1 || direction == 3;
		left = swap ? r : l;
		right = swap ? l : r;
	}
}
