package app.style;

/** a:comp: a colour transform without a value. */
public final class ComplementTransform extends ColorTransform
{
	public ComplementTransform()
	{
		super(0);
	}
}
