package app.style;

/**
 * A shape's fill as ShapeProperties holds it; the fill type tells the kinds apart (6 is no fill).
 */
public abstract class FillFormat implements Cloneable
{
	public abstract int getFillType();

	public FillFormat copy()
	{
		try
		{
			return (FillFormat) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass();
	}

	@Override
	public int hashCode()
	{
		return getFillType();
	}
}
