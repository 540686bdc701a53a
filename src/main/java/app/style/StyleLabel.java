package app.style;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A style definition's style label: its name, scene, 3-D shape, style references by element and text properties. */
public class StyleLabel
{
	public String name;
	public SceneProperties scene;
	public SceneProperties shape3d;
	public LinkedHashMap<String, StyleReference> style;
	public TextProperties3d textProperties;
	public ArrayList<String> extensions;
}
