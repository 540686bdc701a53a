package app.style;

/** a:inv: a colour transform without a value. */
public final class InverseTransform extends ColorTransform
{
	public InverseTransform()
	{
		super(0);
	}
}
