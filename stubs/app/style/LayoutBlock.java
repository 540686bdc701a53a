package app.style;

import render.output.LayoutNode;

/**
 * Stand-in for the layout engine's line block: the inline nodes from firstNode to lastNode of one
 * flow block, laid out in the zone the flow gives them. Subclasses compute the line's box.
 */
public abstract class LayoutBlock
{
	/** What the block is laid out against: the lowest position it may reach. */
	public static class Context
	{
		public int limit;
	}

	public LayoutNode firstNode;
	public LayoutNode lastNode;
	public Object flowBlock;
	public LineSpec lineFormat;
	public boolean overflows;
	public final int kind;
	private LayoutBox bounds;

	public LayoutBlock(FlowBlock flow, int kind, InlineNode first, InlineNode last)
	{
		this.flowBlock = flow;
		this.kind = kind;
		this.firstNode = first;
		this.lastNode = last;
	}

	/** Takes the line settings and the zone of the flow. */
	public void initialize()
	{
		lineFormat = ((FlowBlock) flowBlock).lineFormat;
	}

	public Context getContext()
	{
		return ((FlowBlock) flowBlock).context;
	}

	public Zone getZone()
	{
		return ((FlowBlock) flowBlock).zone;
	}

	public boolean hasBounds()
	{
		return bounds != null;
	}

	public LayoutBox getBounds()
	{
		return bounds;
	}

	public void setBounds(LayoutBox bounds)
	{
		this.bounds = bounds;
	}

	/** The text direction of the flow: 0 and 1 horizontal, 2 and 3 the vertical ones. */
	public int getDirection()
	{
		return ((FlowFormat) ((FlowBlock) flowBlock).format).direction;
	}

	/** Whether the line reaches the end of its flow block. */
	public boolean isComplete()
	{
		return lastNode == ((RunGroup) ((FlowBlock) flowBlock).lastGroup).tail;
	}

	public boolean isLastLine()
	{
		return isComplete();
	}

	/** Lines of a vertical direction run rotated. */
	public boolean isRotated()
	{
		return getDirection() >= 2;
	}

	public boolean isWrapping()
	{
		return lineFormat.wrapMode != 2;
	}

	/** The start of a rotated line: aligned from the far edge. */
	public int alignRotated(int width, int start)
	{
		return width - start;
	}

	public int alignStart(int width, int start)
	{
		return start;
	}

	public int alignTop(int height, int top)
	{
		return top;
	}

	/** The box moved down into the zone when it starts above it. */
	public LayoutBox adjust(LayoutBox box)
	{
		int top = getZone().getStart(false);
		if (box.rect.y >= top)
			return box;
		return new LayoutBox(box.rect.x, top, box.rect.width, box.rect.height);
	}

	/** value kept within low..high; high wins when they cross. */
	public static int fit(int value, int low, int high)
	{
		return Math.min(Math.max(value, low), high);
	}

	public void reset()
	{
		bounds = null;
		overflows = false;
	}

	public abstract LayoutBox computeLayout();

	public abstract LayoutBox adjustBounds(LayoutBox contentBounds);

	public abstract boolean canWrapLine();

	public abstract int clampWidth(int width, int mark);

	public abstract void attachNodes();

	public abstract int getDefaultGap();

	public abstract int getTypeId();

	public abstract boolean isEndOfLine();

	public abstract int measureTop(int contentTop, int currentHeight);

	public abstract int previousWidth();

	public abstract void updateBreak(LayoutBox contentBounds, boolean formatted);
}
