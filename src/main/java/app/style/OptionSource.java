/*
 * Holds option values in a hash map keyed by integer.
 */
package app.style;

import java.util.HashMap;

/** Option values by key. */
public class OptionSource
{
	public final HashMap<Integer, Object> values = new HashMap<>();

	public void put(int key, Object value)
	{
		// A second put for the same key replaces the earlier value.
		values.put(key, value);
	}
}
