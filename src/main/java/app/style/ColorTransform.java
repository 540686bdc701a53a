package app.style;

/**
 * One colour transform child (alpha, lumMod, shade...). kind tells apart the element names that
 * share a class.
 */
public abstract class ColorTransform
{
	public final int kind;

	protected ColorTransform(int kind)
	{
		this.kind = kind;
	}
}
