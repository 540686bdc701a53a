package app.style;

/** a:prstClr: a named preset colour. */
public final class PresetColor extends DmlColor
{
	public String presetName;
}
