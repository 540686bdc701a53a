package app.style;

/** a:gray: a colour transform without a value. */
public final class GrayTransform extends ColorTransform
{
	public GrayTransform()
	{
		super(0);
	}
}
