package app.style;

import render.output.LayoutNode;

/** Stand-in for the line container inline nodes are laid out in: its end node, extent and packed insets (high 32 bits the start inset). */
public class InlineContainer
{
	public LayoutNode endNode;
	public int extent;
	public long packedInsets;
	public boolean empty;

	public int getExtent()
	{
		return extent;
	}

	public long getPackedInsets()
	{
		return packedInsets;
	}

	public boolean isEmpty()
	{
		return empty;
	}
}
