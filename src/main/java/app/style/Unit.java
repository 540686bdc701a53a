package app.style;

/** A display unit of a chart template: its name and the factor it scales by. */
public final class Unit implements Cloneable
{
	public String name;
	public double factor;

	public Unit copy()
	{
		try
		{
			return (Unit) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
