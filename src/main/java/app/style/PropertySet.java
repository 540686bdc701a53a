package app.style;

/** A property set (prSet) of a diagram point: its attributes by slot, style and layout variables. */
public class PropertySet
{
	public final int tag;
	public Object attributes = new AttributeMap();
	public Object style;
	public Object layoutVariables;

	public PropertySet(int tag)
	{
		this.tag = tag;
	}
}
