package app.style;

/** A variation of a chart colour style: the colour transforms it applies, as colours. */
public class ColorVariation
{
	public DmlColor[] colors;
}
