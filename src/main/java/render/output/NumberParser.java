package render.output;

/** Numbers as written in XML (invariant culture). */
public final class NumberParser
{
	private NumberParser()
	{
	}

	/** NaN when there is no number. */
	public static double parseDouble(String text)
	{
		if (text == null)
			return Double.NaN;
		try
		{
			return Double.parseDouble(text.trim());
		}
		catch (NumberFormatException e)
		{
			return Double.NaN;
		}
	}
}
