package app.style;

/** A colour transform with a percentage val. */
public abstract class ValueTransform extends ColorTransform
{
	public DmlPercentage value;

	protected ValueTransform(int kind)
	{
		super(kind);
	}
}
