package app.style;

/** a:hueOff: a hue angle transform. */
public final class HueOffsetTransform extends ColorTransform
{
	public HueValue value;

	public HueOffsetTransform()
	{
		super(0);
	}
}
