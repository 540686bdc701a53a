package app.style;

/**
 * A property of a chart element (an item list, a format...): it attaches itself to the element it
 * belongs to, names its kind and copies itself.
 */
public abstract class PropertyNode implements Cloneable
{
	public abstract void attachTo(PlotNodeData data);

	public abstract PropertyNode deepCopy();

	public abstract int getNodeKind();

	public abstract Object shallowCopy();
}
