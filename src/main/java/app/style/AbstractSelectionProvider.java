package app.style;

import java.util.ArrayList;

/** Selects points of a diagram's data model relative to a point. */
public abstract class AbstractSelectionProvider
{
	public final Object document;
	public final boolean flag;

	public AbstractSelectionProvider(StyleDocument document, boolean flag)
	{
		this.document = document;
		this.flag = flag;
	}

	public abstract ArrayList getSelection(StyleSheet2 node);

	/** The point the node sits in: its parent. */
	public StyleSheet2 findContainer(StyleSheet2 node)
	{
		return node.parent;
	}

	/** Kind 3: the container's children; other kinds: all its descendants. In document order. */
	public ArrayList collectNodes(int kind, StyleSheet2 container)
	{
		ArrayList<StyleSheet2> nodes = new ArrayList<>();
		for (StyleSheet2 point : ((StyleDocument) document).points)
			for (StyleSheet2 up = point.parent; up != null; up = kind == 3 ? null : up.parent)
				if (up == container)
				{
					nodes.add(point);
					break;
				}
		return nodes;
	}
}
