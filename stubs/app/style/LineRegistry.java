package app.style;

import java.util.WeakHashMap;
import render.output.LayoutNode;

/**
 * Stand-in for the layout engine's line registry: the state of each node's line; -1 for a node
 * in no line, 0 once its line is complete, 1 while it is being laid out.
 */
public final class LineRegistry
{
	private static final WeakHashMap<LayoutNode, Integer> STATES = new WeakHashMap<>();

	private LineRegistry()
	{
	}

	public static synchronized int getState(LayoutNode node)
	{
		Integer state = STATES.get(node);
		return state == null ? -1 : state;
	}

	public static synchronized void register(InlineNode node)
	{
		STATES.put(node, 1);
	}

	public static synchronized void complete(InlineNode node)
	{
		STATES.put(node, 0);
	}
}
