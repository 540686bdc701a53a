package app.style;

import render.output.ArgbColor;

/**
 * A colour transform with one amount (a fraction, 1.0 is 100%) that applies to an ARGB colour and
 * writes itself back as a DrawingML element.
 */
public abstract class ColorEffect
{
	public double value;

	/** Order of application: a higher priority applies first. */
	public abstract int getPriority();

	public abstract ColorEffect copy();

	public abstract void appendEffect(String prefix, XmlOutput xml);

	public abstract ArgbColor transform(ArgbColor color);

	/** Writes value in DrawingML thousandths of a percent (0.5 is 50000). */
	protected static void writeEffect(String name, String prefix, double value, XmlOutput xml)
	{
		xml.writeValue(prefix, name, Long.toString(Math.round(value * 100000.0)));
	}
}
