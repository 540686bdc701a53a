/*
 * Value object for an outer shadow: copy is a field-for-field clone, and equality compares all
 * three doubles with ==.
 */
package app.style;

/** A shape's outer shadow: blur radius, distance and direction. */
public final class ShadowProperties implements Cloneable
{
	public double blur;
	public double distance;
	public double direction;

	public ShadowProperties copy()
	{
		try
		{
			return (ShadowProperties) clone();
		}
		catch (CloneNotSupportedException e)
		{
			// The class implements Cloneable, so Object.clone does not throw here.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ShadowProperties))
			return false;
		ShadowProperties s = (ShadowProperties) o;
		return s.blur == blur && s.distance == distance && s.direction == direction;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(blur) ^ Double.hashCode(distance) ^ Double.hashCode(direction);
	}
}
