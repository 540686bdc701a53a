package app.style;

/** One entry of a chart template: a name and its value. */
public final class Entry implements Cloneable
{
	public String name;
	public String value;

	public Entry copy()
	{
		try
		{
			return (Entry) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
