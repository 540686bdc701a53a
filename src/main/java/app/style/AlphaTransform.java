package app.style;

/** a:alpha: the colour's opacity. */
public final class AlphaTransform extends ValueTransform
{
	public AlphaTransform()
	{
		super(0);
	}
}
