package app.style;

/**
 * One point of a chart data cache at its index. A point without a number (a label, or a number
 * that did not parse) counts as missing.
 */
public abstract class CachePoint extends SeriesEntry implements Cloneable
{
	public final int kind;

	public CachePoint(int index, int kind)
	{
		super(index);
		this.kind = kind;
	}

	public CachePoint copy()
	{
		return (CachePoint) duplicate();
	}

	public Object duplicate()
	{
		try
		{
			return clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public int size()
	{
		return 1;
	}

	public String getTitle()
	{
		return getLabel();
	}

	public double value()
	{
		return Double.NaN;
	}

	public Object getValue()
	{
		return value();
	}

	public String getLabel()
	{
		return null;
	}

	public static boolean isMissing(CachePoint point)
	{
		return point == null || Double.isNaN(point.value());
	}
}
