package app.style;

/** Percentage colour transforms told apart by kind: alphaMod 2, red 1, satOff 0. */
public final class AlphaModRedSatOffTransform extends ValueTransform
{
	public AlphaModRedSatOffTransform(int kind)
	{
		super(kind);
	}
}
