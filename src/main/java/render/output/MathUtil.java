package render.output;

/**
 * Numeric helpers shared by the library parts.
 */
public final class MathUtil
{
	private static final double EPSILON = 1e-10;

	private MathUtil()
	{
	}

	/** Clamps value into 0..max. */
	public static double limit(double value, double max)
	{
		return Math.max(0.0, Math.min(max, value));
	}

	public static boolean isZero(double value)
	{
		return Math.abs(value) < EPSILON;
	}

	public static boolean nearlyEqual(double a, double b)
	{
		return a == b || Math.abs(a - b) < EPSILON;
	}

	/** Rounds half away from zero. */
	public static int round(double value)
	{
		return (int) Math.round(value);
	}

	/** True when every value is zero. */
	public static boolean areDefault(double... values)
	{
		for (double v : values)
		{
			if (!isZero(v))
				return false;
		}
		return true;
	}
}
