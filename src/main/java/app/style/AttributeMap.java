package app.style;

/** Attribute values by slot number. */
public class AttributeMap extends AttributeSet
{
	public void set(int slot, Object value)
	{
		put(slot, value);
	}
}
