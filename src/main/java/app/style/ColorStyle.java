package app.style;

import java.util.ArrayList;

/** A chart colour style part (colorStyle): its method and id, its colours and variations, and extensions. */
public class ColorStyle
{
	public String method;
	public String id;
	public DmlColor[] colors;
	public ColorVariation[] variations;
	public ArrayList<String> extensions;
}
