package app.style;

/**
 * a:hslClr: hue with luminance and saturation percentages (not render.output.HslColor).
 */
public final class HslColor extends DmlColor
{
	public HueValue hue;
	public DmlPercentage luminance;
	public DmlPercentage saturation;
}
