package app.style;

/** a:hue: a hue angle transform. */
public final class HueTransform extends ColorTransform
{
	public HueValue value;

	public HueTransform()
	{
		super(0);
	}
}
