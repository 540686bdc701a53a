package app.style;

/** A number point read from a cache; order is -1 when its format is the cache's. */
public class StrPoint extends DataPoint
{
	public int order;

	public StrPoint(int index, double number, String formula)
	{
		super(index, number, formula);
	}
}
