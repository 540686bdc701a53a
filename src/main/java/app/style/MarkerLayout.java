package app.style;

/** A chart style's data point marker layout: its symbol and size. */
public class MarkerLayout
{
	public String symbol;
	public int size;
}
