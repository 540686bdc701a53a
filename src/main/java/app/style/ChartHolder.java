package app.style;

/** Holds the shape a chart sits in. */
public class ChartHolder
{
	public Object data;

	public ChartHolder(Object data)
	{
		this.data = data;
	}
}
