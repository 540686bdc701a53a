/*
 * Holds a growable list of outline paths, built empty with a capacity, from a single path, or as a
 * copy of another list.
 */
package app.style;

import java.util.ArrayList;

/** The outline paths a text wrap is built from. */
public class PathList
{
	public final ArrayList<EffectList> items;

	public PathList(int capacity)
	{
		items = new ArrayList<>(capacity);
	}

	public PathList(EffectList path)
	{
		this(1);
		items.add(path);
	}

	public PathList(PathList source)
	{
		// The copy has its own list, so adding to it leaves the source list unchanged, though the
		// paths are shared.
		items = new ArrayList<>(source.items);
	}

	public void add(EffectList path)
	{
		items.add(path);
	}

	public int size()
	{
		return items.size();
	}
}
