package app.util;

/** Converts between drawing units. */
public final class UnitConverter
{
	private UnitConverter()
	{
	}

	/** Points to EMUs, 12700 to the point, rounded. */
	public static int pointsToEmu(double points)
	{
		return (int) Math.round(points * 12700.0);
	}
}
