package app.style;

import java.util.ArrayList;

/** A geometry's path lists; a new source has none. */
public class GeometrySource
{
	public final ArrayList<ArrayList<GeometryPath>> pathLists = new ArrayList<>();

	/** The path list at index, or null when there is none. */
	public ArrayList<GeometryPath> getPaths(int index)
	{
		return index < pathLists.size() ? pathLists.get(index) : null;
	}
}
