package app.style;

import java.util.ArrayList;

/** What a diagram's colours, style and layout definitions share: id, minimum version, titles, descriptions, categories and extensions. */
public class DiagramDefinition
{
	public String uniqueId;
	public String minVersion;
	public LocalizedText[] titles;
	public LocalizedText[] descriptions;
	public String[] categories;
	public ArrayList<String> extensions;
}
