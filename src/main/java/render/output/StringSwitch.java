package render.output;

import java.util.HashMap;

/**
 * Maps each of a fixed list of strings to its index.
 */
public class StringSwitch
{
	private final HashMap<String, Integer> indexes = new HashMap<>();

	public StringSwitch(String... names)
	{
		for (int i = 0; i < names.length; i++)
			indexes.putIfAbsent(names[i], i);
	}

	/** The index of name, or -1. */
	public int indexOf(String name)
	{
		Integer i = name == null ? null : indexes.get(name);
		return i == null ? -1 : i;
	}
}
