package render.output;

import java.util.HashMap;

/** Names by their position in the table. */
public class NameTable
{
	private final HashMap<String, Integer> ids = new HashMap<>();

	public NameTable(String... names)
	{
		for (int i = 0; i < names.length; i++)
			ids.putIfAbsent(names[i], i);
	}

	/** The position of the name; -1 if it is not in the table. */
	public int idOf(String name)
	{
		Integer id = name == null ? null : ids.get(name);
		return id == null ? -1 : id;
	}

	/** The index of name, or -1. */
	public int indexOf(String name)
	{
		return idOf(name);
	}
}
