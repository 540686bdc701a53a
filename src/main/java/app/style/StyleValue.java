package app.style;

/** A numeric style setting; resolve() gives the value it stands for (0 when unset). */
public final class StyleValue
{
	public double value;

	public StyleValue()
	{
	}

	public StyleValue(double value)
	{
		this.value = value;
	}

	public double resolve()
	{
		return value;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof StyleValue && ((StyleValue) o).value == value;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(value);
	}
}
