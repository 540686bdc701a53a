package app.style;

/** A shape's outline: width in EMUs (0 is no line). */
public class LineStyle implements Cloneable
{
	public int width;

	/** A plain line of no set width. */
	public static final LineStyle PLAIN = new LineStyle();

	public int getWidth()
	{
		return width;
	}

	public LineStyle copy()
	{
		try
		{
			return (LineStyle) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof LineStyle && ((LineStyle) o).width == width;
	}

	@Override
	public int hashCode()
	{
		return width;
	}
}
