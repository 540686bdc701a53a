package render.output;

/** Scale factors of chart values. */
public final class Scale
{
	private Scale()
	{
	}

	/** A factor of 0 (or none) leaves a value as it is. */
	public static boolean isAbsolute(double factor)
	{
		return factor == 0 || Double.isNaN(factor);
	}
}
