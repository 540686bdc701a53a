package app.style;

/** Percentage colour transforms told apart by kind: blueOff 2, green 1, lumOff 0. */
public final class BlueOffGreenLumOffTransform extends ValueTransform
{
	public BlueOffGreenLumOffTransform(int kind)
	{
		super(kind);
	}
}
