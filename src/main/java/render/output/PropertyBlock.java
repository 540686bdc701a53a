package render.output;

import app.style.PropertyMap;
import java.util.HashMap;

/**
 * Base of the property holders, a property map by number: a kind tag and a table of extra entries by key. Subclasses that
 * clone themselves replace entries with copyEntries() so the copies do not share it.
 */
public class PropertyBlock extends PropertyMap
{
	public final int tag;
	public HashMap<Integer, Object> entries = new HashMap<>();

	public PropertyBlock(int tag)
	{
		this.tag = tag;
	}

	public HashMap<Integer, Object> copyEntries()
	{
		return new HashMap<>(entries);
	}
}
