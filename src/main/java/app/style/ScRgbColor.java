package app.style;

/** a:scrgbClr: linear red, green and blue percentages. */
public final class ScRgbColor extends DmlColor
{
	public DmlPercentage red;
	public DmlPercentage green;
	public DmlPercentage blue;
}
