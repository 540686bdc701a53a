package app.style;

/**
 * A DrawingML percentage as a fraction: "50000" and "50%" are both 0.5. Empty text is 0.
 */
public final class DmlPercentage
{
	public final double value;

	public DmlPercentage(double value)
	{
		this.value = value;
	}

	public static DmlPercentage parse(String text, ColorContext context)
	{
		text = text == null ? "" : text.trim();
		if (text.isEmpty())
			return new DmlPercentage(0.0);
		if (text.endsWith("%"))
			return new DmlPercentage(Double.parseDouble(text.substring(0, text.length() - 1)) / 100.0);
		return new DmlPercentage(Double.parseDouble(text) / 100000.0);
	}
}
