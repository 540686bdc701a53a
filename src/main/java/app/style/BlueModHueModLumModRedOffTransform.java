package app.style;

/** Percentage colour transforms told apart by kind: blueMod 3, hueMod 2, lumMod 1, redOff 0. */
public final class BlueModHueModLumModRedOffTransform extends ValueTransform
{
	public BlueModHueModLumModRedOffTransform(int kind)
	{
		super(kind);
	}
}
