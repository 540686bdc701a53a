package app.style;

import java.util.ArrayList;

/** A colours definition's style label: its name and its fill, line, effect and text colour lists. */
public class ColorStyleLabel
{
	public String name;
	public DmlColor[] fillColors;
	public DmlColor[] lineColors;
	public DmlColor[] effectColors;
	public DmlColor[] textLineColors;
	public DmlColor[] textFillColors;
	public DmlColor[] textEffectColors;
	public ArrayList<String> extensions;
}
