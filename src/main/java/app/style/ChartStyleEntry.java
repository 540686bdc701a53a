package app.style;

import java.util.ArrayList;

/** One chart style entry: modifiers, style references, line width scale, shape, text and body properties. */
public class ChartStyleEntry
{
	public String[] modifiers;
	public StyleReference lineReference;
	public double lineWidthScale = 1;
	public StyleReference fillReference;
	public StyleReference effectReference;
	public StyleReference fontReference;
	public ShapeProperties shapeProperties;
	public RunProperties defaultRunProperties;
	public BodyProperties bodyProperties;
	public ArrayList<String> extensions;
}
