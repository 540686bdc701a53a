package app.style;

/** A gradient's shading: its angle in degrees and whether the angle scales with the shape. */
public final class ShadingInfo implements Cloneable
{
	public double angle;
	public boolean scaled;

	public ShadingInfo copy()
	{
		try
		{
			return (ShadingInfo) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ShadingInfo && ((ShadingInfo) o).angle == angle && ((ShadingInfo) o).scaled == scaled;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(angle) ^ (scaled ? 1 : 0);
	}
}
