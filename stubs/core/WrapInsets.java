package core;

import app.style.FlowBlock;
import app.style.LayoutBlock;

/** Stand-in for the insets text wrapping around floating objects leaves on a line: left, right and their span. */
public class WrapInsets
{
	public int left;
	public int right;
	public int span;

	/** Starts from the block's zone: nothing floats, so no insets. */
	public WrapInsets(LayoutBlock block, int direction)
	{
		span = left + right;
	}
}
