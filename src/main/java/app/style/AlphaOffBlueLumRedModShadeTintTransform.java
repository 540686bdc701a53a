package app.style;

/** Percentage colour transforms told apart by kind: alphaOff 5, blue 4, lum 3, redMod 2, shade 1, tint 0. */
public final class AlphaOffBlueLumRedModShadeTintTransform extends ValueTransform
{
	public AlphaOffBlueLumRedModShadeTintTransform(int kind)
	{
		super(kind);
	}
}
