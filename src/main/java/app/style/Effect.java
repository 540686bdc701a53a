package app.style;

/** An effect list (effectLst) or effect graph (effectDag) as read. */
public class Effect
{
	public final ShapeAttributes attributes;
	public final boolean graph;

	public Effect(ShapeAttributes attributes, boolean graph)
	{
		this.attributes = attributes;
		this.graph = graph;
	}
}
