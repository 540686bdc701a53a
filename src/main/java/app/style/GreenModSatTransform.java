package app.style;

/** Percentage colour transforms told apart by kind: greenMod 1, sat 0. */
public final class GreenModSatTransform extends ValueTransform
{
	public GreenModSatTransform(int kind)
	{
		super(kind);
	}
}
