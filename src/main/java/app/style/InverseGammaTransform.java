package app.style;

/** a:invGamma: a colour transform without a value. */
public final class InverseGammaTransform extends ColorTransform
{
	public InverseGammaTransform()
	{
		super(0);
	}
}
