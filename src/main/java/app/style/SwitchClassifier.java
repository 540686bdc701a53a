package app.style;

public final class SwitchClassifier
{
	/** Matches the switches recognised by {@link #classify(String)}. */
	public static final render.output.StringSwitch switchParser = new render.output.StringSwitch("\\o", "\\d");

	/**
	 * Returns the kind of switch found in the string, or 0 if none matched.
	 */
	public static int classify(String string)
	{
		int result = switchParser.indexOf(string);

		// Matcher results 0 and 1 become 1 and 2. Every other result becomes 0.
		switch (result)
		{
			case 0:
				return 1;
			case 1:
				return 2;
			default:
				return 0;
		}
	}
}
