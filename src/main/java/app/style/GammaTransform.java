package app.style;

/** a:gamma: a colour transform without a value. */
public final class GammaTransform extends ColorTransform
{
	public GammaTransform()
	{
		super(0);
	}
}
