package app.style;

/** A shape's geometry: its preset name and flip mode (0 none, 1 horizontal, 2 vertical, 3 both; 4 and 5 group flips). */
public final class Geometry implements Cloneable
{
	public String preset;
	public int flipMode;

	public int getFlipMode()
	{
		return flipMode;
	}

	public Geometry copy()
	{
		try
		{
			return (Geometry) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Geometry && ((Geometry) o).flipMode == flipMode
				&& java.util.Objects.equals(((Geometry) o).preset, preset);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(preset) ^ flipMode;
	}
}
