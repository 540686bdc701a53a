package app.style;

import java.util.ArrayList;

/** A diagram's data model as read: its points and connections, whole-diagram and background formats, extensions, drawing. */
public class DataModel
{
	public StyleSheet2[] points;
	public Connection[] connections;
	public DiagramFormat whole;
	public DiagramFormat background;
	public ArrayList<String> extensions;
	/** The diagram's drawing, when its part was read. */
	public CompositeShape drawing;

	public boolean hasExtensions()
	{
		return extensions != null && !extensions.isEmpty();
	}
}
