package app.style;

import render.output.ArgbColor;

/**
 * A single-channel colour adjustment by amount (a fraction, 1.0 is 100%) that applies to an ARGB
 * colour and writes itself back as a DrawingML element.
 */
public abstract class ColorFilter
{
	public double amount;

	public abstract void applyFilter(String prefix, XmlOutput sink);

	public abstract ArgbColor filterColor(ArgbColor color);

	public abstract ColorFilter copyFilter();

	public abstract int channelWeight();

	/** Writes amount in DrawingML thousandths of a percent (0.2 is 20000). */
	protected static void applyChannel(String element, String prefix, double amount, XmlOutput sink)
	{
		sink.writeValue(prefix, element, Long.toString(Math.round(amount * 100000.0)));
	}
}
