package common;

/** Unit helpers of the layout. */
public final class Utils
{
	private Utils()
	{
	}

	/** Points to layout units (twips), rounded. */
	public static int toUnits(double points)
	{
		return (int) Math.round(points * 20);
	}
}
