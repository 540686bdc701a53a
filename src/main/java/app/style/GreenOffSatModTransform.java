package app.style;

/** Percentage colour transforms told apart by kind: greenOff 1, satMod 0. */
public final class GreenOffSatModTransform extends ValueTransform
{
	public GreenOffSatModTransform(int kind)
	{
		super(kind);
	}
}
