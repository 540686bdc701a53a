package app.style;

import java.util.ArrayList;

/** A layout definition's node: its name, style label, algorithm and shape types, and child nodes. */
public class LayoutNodeDefinition
{
	public String name;
	public String styleLabel;
	public String algorithm;
	public String shapeType;
	public final ArrayList<LayoutNodeDefinition> children = new ArrayList<>();
}
