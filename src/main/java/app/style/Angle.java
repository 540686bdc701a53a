/*
 * Holds an angle in radians that can be converted to degrees.
 */
package app.style;

/** An angle in radians. */
public final class Angle
{
	public double value;

	public Angle()
	{
	}

	public Angle(double value)
	{
		this.value = value;
	}

	public double toDegrees()
	{
		return Math.toDegrees(value);
	}

	@Override
	public boolean equals(Object o)
	{
		// Compares the raw doubles with ==, so a NaN angle never equals itself.
		return o instanceof Angle && ((Angle) o).value == value;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(value);
	}
}
