package app.style;

import java.util.ArrayList;

/** A diagram's data model: its points, in document order, and its connections. */
public class StyleDocument
{
	public final ArrayList<StyleSheet2> points = new ArrayList<>();
	public final ArrayList<Connection> entries = new ArrayList<>();

	/** The first point without a parent. */
	public StyleSheet2 getRoot()
	{
		for (StyleSheet2 point : points)
			if (point.parent == null)
				return point;
		return null;
	}

	public StyleSheet2 getNode(String id)
	{
		for (StyleSheet2 point : points)
			if (id != null && id.equals(point.id))
				return point;
		return null;
	}

	public Connection getEntry(String id)
	{
		for (Connection entry : entries)
			if (id != null && id.equals(entry.id))
				return entry;
		return null;
	}
}
