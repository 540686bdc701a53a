package app.style;

/** a:srgbClr: a hex RGB value ("FF0000"). */
public final class SrgbColor extends DmlColor
{
	public String hexValue;
	public String legacyIndex;
}
