package app.style;

import java.util.HashMap;

/** Attribute values by slot number. */
public class AttributeMap extends HashMap<Integer, Object>
{
	public void set(int slot, Object value)
	{
		put(slot, value);
	}
}
